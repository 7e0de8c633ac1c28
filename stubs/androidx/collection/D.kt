// Stand-in for androidx.collection internals under an R8 name (an object-to-int hash map): called members only.
package androidx.collection

/**
 * Open-addressing map: a = metadata, one byte per slot in groups of 8 (a clear high bit marks a
 * full slot), b = keys, c = values.
 */
class D(@JvmField val a: LongArray, @JvmField val b: Array<Any?>, @JvmField val c: IntArray) {
    /** An empty map. */
    constructor() : this(LongArray(1) { -0x7f7f7f7f7f7f7f7fL - 1 }, arrayOfNulls(8), IntArray(8))

    /** Removes the entry at the slot: the key is dropped and the slot's metadata byte marks it deleted. */
    fun g(index: Int) {
        b[index] = null
        val group = index shr 3
        val shift = (index and 7) shl 3
        a[group] = (a[group] and (0xffL shl shift).inv()) or (0xfeL shl shift)
    }
}
