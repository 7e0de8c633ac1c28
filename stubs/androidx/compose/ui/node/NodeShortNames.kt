// Stand-in for Compose ui node internals under R8 names (Compose UI is not part of this build): called members only.
package androidx.compose.ui.node

import androidx.compose.runtime.collection.b
import androidx.compose.runtime.collection.e
import androidx.compose.ui.m

/** SemanticsModifierNode: D = shouldClearDescendantSemantics, w = shouldMergeDescendantSemantics, N = applySemantics. */
interface r0 {
    fun D(): Boolean
    fun w(): Boolean
    fun N(configuration: androidx.compose.ui.semantics.h)
}

/** The head sentinel node of a node chain. */
open class t0 : m()

/** DelegatingNode: p its first delegate. */
open class k : m() {
    @JvmField var p: m? = null
}

/** ObserverModifierNode: I = onObservedReadsChanged. */
interface i {
    fun I()
}

/** PointerInputModifierNode (part): d0 = sharePointerInputWithSiblings, i0 = onCancelPointerInput. */
interface d0 {
    fun d0(): Boolean
    fun i0()
}

/** MeasureResult: i0() its placement, whose e() places the children. */
interface q {
    fun i0(): Placement

    interface Placement {
        fun e()
    }
}

/** NodeCoordinator: N its lookahead delegate (B0() reads it). */
open class b0 {
    @JvmField var N: Lookahead? = null

    fun B0(): Lookahead? = N

    /** LookaheadDelegate: j = placed under a lookahead. */
    class Lookahead {
        @JvmField var j: Boolean = false
    }
}

/** LayoutNode: B_2 its node chain, C its layout delegate; u() its children, k() the same as a list. */
class C {
    @JvmField val B_2 = Chain()
    @JvmField val C = LayoutDelegate(this)
    private val children = e(arrayOfNulls<Any?>(16), 0)

    fun u(): e = children

    fun k(): List<Any?> = b<Any?>(children)

    /** NodeChain: h the outer coordinator, i the head node, j the tail node. */
    class Chain {
        @JvmField var h: b0 = b0()
        @JvmField var i: t0 = t0()
        @JvmField var j: m = i
    }

    /** LayoutNodeLayoutDelegate: a its node, g the next place order, p the measure pass delegate. */
    class LayoutDelegate(@JvmField val a: C) {
        @JvmField var g: Int = 0
        @JvmField val p = MeasurePass()
    }

    /** MeasurePassDelegate: h the previous place order, i_3 the place order, j the state, q its alignment lines. */
    class MeasurePass {
        @JvmField var h: Int = Int.MAX_VALUE
        @JvmField var i_3: Int = Int.MAX_VALUE
        @JvmField var j: Int = 0
        @JvmField val q = AlignmentLines()
        @JvmField var placed: Boolean = false

        /** Marks the node as no longer placed (Y(true) after a placement that skipped it). */
        fun Y(notPlaced: Boolean) {
            placed = !notPlaced
        }
    }

    /** Alignment lines: c_3 = used during placement. */
    class AlignmentLines {
        @JvmField var c_3: Boolean = false
    }
}

/** The placement scope of a layout delegate: f_3 the delegate, C() the coordinator. */
abstract class O(@JvmField val f_3: C.LayoutDelegate) {
    abstract fun C(): b0
}

/** DelegatableNode helpers under their R8 names. */
object l {
    /** Semantics invalidations asked for (no owner re-reads them in this build). */
    @JvmField var a: Int = 0

    /** currentValueOf(local): no composition provides values in this build. */
    @JvmStatic
    fun h(node: m, local: Any?): Any? = null

    /** observeReads(block): runs the block (no snapshot observer in this build). */
    @JvmStatic
    fun q(node: m, block: () -> Any?) {
        block()
    }

    /** The node popped from the stack, or null when it is empty. */
    @JvmStatic
    fun e(stack: e?): m? {
        if (stack == null || stack.c == 0) return null
        stack.c--
        val node = stack.a[stack.c] as m?
        stack.a[stack.c] = null
        return node
    }

    /** invalidateSemantics(node). */
    @JvmStatic
    fun m(node: Any?) {
        a++
    }
}
