// Stand-in for Compose ui internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.ui.text.font

/** A typeface request: a family, b weight, c style, d synthesis, e loader key. */
class q(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)

/** A typeface resolver: a(request) = its result. */
interface f {
    fun a(request: q): TypefaceResult
}

/** A typeface result: a the typeface. */
class TypefaceResult(@JvmField val a: Any?)
