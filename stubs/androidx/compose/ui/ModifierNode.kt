// Stand-in for Compose ui's Modifier.Node under its R8 name (Compose UI is not part of this build): called members only.
package androidx.compose.ui

/** Modifier.Node: a_4 the node itself, c_3 its kind set, d_3 its children's kind set, e_3 its child, f_3 the next delegate. */
open class m : n {
    val a_4: m get() = this
    @JvmField var c_3: Int = 0
    @JvmField var d_3: Int = 0
    @JvmField var e_3: m? = null
    @JvmField var f_3: m? = null
}
