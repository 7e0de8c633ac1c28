// Stand-in for Compose foundation internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.foundation.layout

/**
 * The fold step that materializes composed modifiers, under its R8 name. Modifiers in this build
 * are single elements and none is composed, so folding yields the element itself. (The same R8
 * class, kind 6, is a BidMachine broken-creative task's callback, owned by its detector.)
 */
class k(@JvmField val composer: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(acc: Any?, element: Any?): Any? = element
}
