// Stand-in for Compose ui pointer-input internals under R8 names (Compose UI is not part of this build): called members only.
package androidx.compose.ui.input.pointer

/** A pointer-input node holder: d(node) attaches the node. */
interface b {
    fun d(node: androidx.compose.ui.m)
}
