// Stand-in for Compose ui internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.ui.layout

/** Layout coordinates: o(offset) = the offset in window coordinates (packed), e() = the size (width in the upper 32 bits). */
interface o {
    fun o(offset: Long): Long
    fun e(): Long
}
