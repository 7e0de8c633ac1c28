// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.runtime

import kotlin.coroutines.Continuation

/** The recomposer: c its lock, d the runner job, e the close cause, r the pending work, u its state (G0). */
abstract class Recomposer {
    @JvmField val c: Any = Any()
    @JvmField var d: kotlinx.coroutines.v0? = null
    @JvmField var e: Throwable? = null
    @JvmField var r: Any? = null
    @JvmField val u: kotlinx.coroutines.flow.C0<Any?> = kotlinx.coroutines.flow.C0(G0.Inactive)

    /** The frame awaiter to resume now, or null when nothing waits. */
    abstract fun w(): Continuation<Unit>?
}

/** A remembered value wrapper: a the remembered object. */
interface P0 {
    val a: Any?
}

/** A mutable state of an object. */
interface i1 {
    fun setValue(value: Any?)
}

/** A mutable state of a long. */
interface g1 {
    fun setLongValue(value: Long)
}

/** A mutable state of an int. */
interface e1 {
    fun setIntValue(value: Int)
}

/** A mutable state of a float. */
interface c1 {
    fun setFloatValue(value: Float)
}

/** A mutable state of a double. */
interface a1 {
    fun setDoubleValue(value: Double)
}

/** Slot table helpers. */
object X0 {
    /** The index of the first slot of group (each group takes five ints; the fifth is its slot anchor). */
    @JvmStatic
    fun c(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}
