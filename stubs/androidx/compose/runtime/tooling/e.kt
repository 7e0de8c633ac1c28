// Stand-in for Compose runtime tooling internals under R8 names (Compose is not part of this build).
package androidx.compose.runtime.tooling

/** An identity key for a composition group. */
interface e
