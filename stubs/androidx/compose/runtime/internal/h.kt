// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.runtime.internal

/** A composable lambda: content called with a composer and change flags. */
interface h : (Any?, Any?) -> Any?
