// Kotlin collections API under the short names the tree uses (y = EmptyList, q.E = listOf, q.D = lastIndex, q.J = throwIndexOverflow, r.K = collectionSizeOrDefault, p_2.O0 = toMutableList, p_2.I0 = take, p_2.v0 = minus, p_2.b0 = filterNotNull), handing on to the stdlib.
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

    /** listOf(elements). */
    @JvmStatic
    fun <T> A(elements: Array<out T>): List<T> = elements.toList()

    @JvmStatic
    fun D(list: List<*>): Int = list.lastIndex

    /** throwIndexOverflow(): an indexed loop went past Int.MAX_VALUE. */
    @JvmStatic
    fun J(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object r {
    @JvmStatic
    fun K(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object p_2 {
    @JvmStatic
    fun <T> O0(elements: Collection<T>): MutableList<T> = elements.toMutableList()

    /** firstOrNull of a list. */
    @JvmStatic
    fun <T> k0(elements: List<T>): T? = elements.firstOrNull()

    @JvmStatic
    fun <T> I0(elements: Iterable<T>, n: Int): List<T> = elements.take(n)

    @JvmStatic
    fun <T> v0(elements: Iterable<T>, other: Iterable<T>): List<T> = elements.minus(other)

    @JvmStatic
    fun <T : Any> b0(elements: Iterable<T?>): List<T> = elements.filterNotNull()

    /** filterNotNull into a new ArrayList. */
    @JvmStatic
    fun <T : Any> g0(elements: Iterable<T?>): ArrayList<T> = elements.filterNotNullTo(ArrayList())

    /** sortedWith, comparator first. */
    @JvmStatic
    fun <T> H0(comparator: Comparator<in T>, elements: Iterable<T>): List<T> = elements.sortedWith(comparator)

    /** joinToString of an iterable; each argument whose mask bit is set (1 separator, 2 prefix, 4 postfix, 8 transform) takes its default. */
    @JvmStatic
    fun o0(
        elements: Iterable<Any?>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = elements.joinToString(
        separator = if (mask and 1 != 0 || separator == null) ", " else separator,
        prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 8 != 0) null else transform,
    )
}

object m {
    /** copyOfRange(from, to) of a byte array. */
    @JvmStatic
    fun K(from: Int, to: Int, array: ByteArray): ByteArray = array.copyOfRange(from, to)

    /** contains: whether the array holds the element. */
    @JvmStatic
    fun B(array: Array<out Any?>, element: Any?): Boolean = array.contains(element)

    /** joinToString of an array; each argument whose mask bit is set (1 separator, 2 prefix, 4 postfix, 8 transform) takes its default. */
    @JvmStatic
    fun Y(
        array: Array<out Any?>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = array.joinToString(
        separator = if (mask and 1 != 0 || separator == null) ", " else separator,
        prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 8 != 0) null else transform,
    )
}
