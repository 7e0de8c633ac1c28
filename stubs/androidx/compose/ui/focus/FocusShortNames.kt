// Stand-in for Compose ui focus internals under R8 names (Compose UI is not part of this build): called members only.
package androidx.compose.ui.focus

import androidx.compose.ui.m

/** FocusTargetNode: p0() = its focus properties. */
abstract class r : m() {
    abstract fun p0(): Any?
}

/** FocusPropertiesModifierNode. */
abstract class t : m()
