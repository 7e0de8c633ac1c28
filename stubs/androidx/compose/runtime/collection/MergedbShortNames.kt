// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.runtime.collection

/** A mutable vector: a its content, c its size; b(element) adds. */
class e(@JvmField var a: Array<Any?>, @JvmField var c: Int) {
    @Suppress("UNCHECKED_CAST")
    constructor(content: Array<out Any?>) : this(content as Array<Any?>, 0)

    fun b(element: Any?) {
        if (c == a.size) a = a.copyOf(maxOf(16, a.size * 2))
        a[c++] = element
    }
}

/** A mutable vector seen as a list. */
class b<T>(private val vector: e) : AbstractList<T>() {
    override val size: Int get() = vector.c

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T = vector.a[index] as T
}
