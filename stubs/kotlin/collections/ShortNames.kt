// Kotlin collections API under the short names the tree uses (y = EmptyList, q.E = listOf, q.D = lastIndex, r.K = collectionSizeOrDefault, p_2.O0 = toMutableList, p_2.I0 = take), handing on to the stdlib.
package kotlin.collections

/** The empty list: y.a. */
class y private constructor() : List<Nothing> by emptyList() {
    companion object {
        @JvmField val a = y()
    }
}

object q {
    @JvmStatic
    fun <T> E(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun D(list: List<*>): Int = list.lastIndex
}

object r {
    @JvmStatic
    fun K(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object p_2 {
    @JvmStatic
    fun <T> O0(elements: Collection<T>): MutableList<T> = elements.toMutableList()

    @JvmStatic
    fun <T> I0(elements: Iterable<T>, n: Int): List<T> = elements.take(n)
}
