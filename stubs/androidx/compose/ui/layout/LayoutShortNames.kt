// Stand-in for Compose ui layout internals under R8 names (Compose UI is not part of this build): called members only.
package androidx.compose.ui.layout

/** Holder of a modifier-local key: a the key. */
class y private constructor() {
    companion object {
        @JvmField
        val a = Any()
    }
}
