// Stand-in for Compose ui draw internals under R8 names (Compose UI is not part of this build): called members only.
package androidx.compose.ui.draw

/** A content draw scope. */
open class c

/** A draw modifier node: r its draw block. */
class b(@JvmField val r: (c) -> Unit)
