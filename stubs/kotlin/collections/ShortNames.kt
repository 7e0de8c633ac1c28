// Kotlin collections API under the short names the tree uses (y = EmptyList, q.E = listOf, q.D = lastIndex, r.K = collectionSizeOrDefault), handing on to the stdlib.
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
