// Stand-in for Compose ui semantics internals under R8 names (Compose UI is not part of this build): called members only.
package androidx.compose.ui.semantics

/** SemanticsConfiguration: c = merging descendants, d = clearing descendants. */
class h {
    @JvmField var c: Boolean = false
    @JvmField var d: Boolean = false
}
