// kotlinx.serialization's descriptor internals under R8 names (not public in the served library): called members only.
package kotlinx.serialization.internal

/** A generated descriptor: its serial name and elements. */
open class b0(@JvmField val serialName: String, elementsCount: Int) {
    @JvmField val names = ArrayList<String>(elementsCount)
    @JvmField val optional = ArrayList<Boolean>(elementsCount)

    /** Adds an element. */
    fun j(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }
}

/** An enum descriptor: one element per constant. */
class y(serialName: String, elementsCount: Int) : b0(serialName, elementsCount)
