// Stand-in under an R8 name (androidx.activity internals; not an activity API): an action run with invoke().
package androidx.activity

fun interface H {
    fun invoke(): Any?
}
