// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.runtime.tooling

/** A composition's inspection data: a_4 its composition. */
abstract class f {
    abstract val a_4: InspectedComposition
}

/** A composition as the inspector reads it: c its slot table; F() the path to its root. */
interface InspectedComposition {
    val c: SlotTable
    fun F(): List<Any?>
}

/** A slot table: b its group count; e() opens a reader. */
interface SlotTable {
    val b: Int
    fun e(): SlotReader
}

/** A slot table reader: b the groups array, c the group count, e the slot count; l(group) whether it is a node,
 *  n(group) its node, h(group, slot) a slot's value, c() closes it. */
interface SlotReader {
    val b: IntArray
    val c: Int
    val e: Int
    fun l(group: Int): Boolean
    fun n(group: Int): Any?
    fun h(group: Int, slot: Int): Any?
    fun c()
}

/** A location in a slot table: a the group, b the slot (null for the group's node). */
class j(@JvmField val a: Int, @JvmField val b: Int?)

/** A source path. */
class a(@JvmField val a: List<Any?>)
