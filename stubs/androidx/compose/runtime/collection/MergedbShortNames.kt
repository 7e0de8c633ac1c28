// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.runtime.collection

/** A mutable vector: a its content, c its size. */
class e(@JvmField val a: Array<Any?>, @JvmField val c: Int)
