// xmlutil child-order internals under R8 short names (not reachable in the served library): called members only.
package nl.adaptivity.xmlutil.serialization.structure

import kotlinx.serialization.descriptors.SerialDescriptor

/** An order constraint: child a goes before child b (-2 stands for all attributes / all others). */
class t(@JvmField val a: Int, @JvmField val b: Int)

/** An order node: a its child index, b the nodes before it, c the nodes after it, d its kind (0 attribute, 1 element, 2 other). */
class v(@JvmField val a: Int) {
    @JvmField val b: MutableList<v> = ArrayList()
    @JvmField val c: MutableList<v> = ArrayList()
    @JvmField var d: Int = 1
}

class u private constructor() {
    companion object {
        /** A start node followed by every node after it, depth first, each once. */
        @JvmField
        val l: (Any?) -> Sequence<Any?> = { start ->
            sequence {
                val seen = HashSet<v>()
                val stack = ArrayDeque<v>().apply { add(start as v) }
                while (stack.isNotEmpty()) {
                    val node = stack.removeLast()
                    if (seen.add(node)) {
                        yield(node)
                        node.c.asReversed().forEach { stack.addLast(it) }
                    }
                }
            }
        }
    }
}

/** A composite descriptor: d_3.a its serial descriptor, e() its child count, k its order constraints, l_3 its children. */
open class h(@JvmField val d_3: Parent, @JvmField val k: List<t>?, @JvmField val l_3: Lazy<List<Any?>>) {
    fun e(): Int = d_3.a.elementsCount

    class Parent(@JvmField val a: SerialDescriptor)
}

/** A value descriptor: d_3 its parent, l() its type (j() = an inline value); m the descriptors always written as values. */
abstract class n(@JvmField val d_3: h.Parent) {
    abstract fun l(): TypeInfo

    interface TypeInfo {
        fun j(): Boolean
    }

    companion object {
        @JvmField
        val m: Set<SerialDescriptor> = emptySet()
    }
}
