// Stand-in for Compose ui internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.ui

/** Modifier. */
interface n
