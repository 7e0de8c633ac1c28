/*
 * Coroutine lambda of two arguments that reports whether the value it was created with is
 * G0.ShutDown.
 */
package androidx.compose.runtime

import kotlin.coroutines.Continuation

/** Suspending check that a state is [G0.ShutDown]. */
class H0(arity: Int, completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.h(arity, completion), (Any?, Any?) -> Any? {

    /**
     * Holds the value passed to create, which invokeSuspend compares.
     */
    @JvmField
    var r: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val copy = H0(2, completion)
        copy.r = value
        return copy
    }

    override fun invoke(state: Any?, completion: Any?): Any? {
        // Each call builds a fresh copy through create, so calls never share r.
        return (create(state, completion as Continuation<*>) as H0).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        com.facebook.appevents.g.s(result)
        return r == G0.ShutDown
    }
}
