// Kotlin enum-entries API under the short names the tree uses (a = EnumEntries, b = EnumEntriesList over values()), handing on to the stdlib's List.
package kotlin.enums

/** EnumEntries: the constants of an enum as a list. */
interface a<E : Enum<E>> : List<E>

/** EnumEntriesList built from values(). */
class b<E : Enum<E>>(entries: Array<E>) : a<E>, List<E> by entries.asList()
