/*
 * Coroutine lambda that takes a scope, keeps it in s, and on its first resume calls
 * t.invoke(scope, u, this), passing itself as the continuation. It then reports suspension, and
 * when resumed a second time it returns Unit. The label r tracks this: 0 means not started, 1
 * means waiting on t.
 */
package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Coroutine body that hands its scope and [u] to [t]. */
class I0(
    @JvmField val t: L0,
    @JvmField val u: e0,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.h(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var r: Int = 0

    @JvmField
    var s: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val copy = I0(t, u, completion)
        copy.s = value
        return copy
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as I0).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.r
        // Any label other than 0 or 1 is rejected with an exception.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.facebook.appevents.g.s(result)
            return Unit
        }
        com.facebook.appevents.g.s(result)
        val scope = this.s as kotlinx.coroutines.D
        // The label becomes 1 before the call, so a resume coming back from t, even a synchronous
        // one, takes the finishing branch.
        this.r = 1
        t.invoke(scope, u, this)
        return suspended
    }
}
