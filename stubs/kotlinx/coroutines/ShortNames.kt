// kotlinx.coroutines API under the short names the tree calls (optimizer names), handing on to the served library.
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.Executor

/** CoroutineScope. */
interface D : CoroutineScope

private class ScopeD(override val coroutineContext: CoroutineContext) : D

/** Job. b = cancel. */
interface v0 : Job {
    fun b(cause: CancellationException?)

    /** invokeOnCompletion. */
    fun e(handler: (Throwable?) -> Any?): DisposableHandle = invokeOnCompletion { handler(it) }
}

/** The Job that launch returns. */
class D0(private val job: Job) : v0, Job by job {
    override fun b(cause: CancellationException?) = job.cancel(cause)
}

/** GlobalScope. */
class e0 private constructor() : D {
    override val coroutineContext: CoroutineContext get() = EmptyCoroutineContext

    companion object {
        @JvmField val a = e0()
    }
}

/** Dispatchers: a = Default. */
object Q {
    @JvmField val a = kotlinx.coroutines.scheduling.d()
}

/** CoroutineStart. */
object E {
    @JvmField val DEFAULT = CoroutineStart.DEFAULT
    @JvmField val LAZY = CoroutineStart.LAZY
}

/** CoroutineName. */
class C(name: String) : CoroutineContext by CoroutineName(name)

/** Executor.asCoroutineDispatcher(). */
class d0(executor: Executor) : CoroutineContext by executor.asCoroutineDispatcher()

/** Builders: D/g = launch, b = CoroutineScope(), e = SupervisorJob(), l = cancel(scope, message),
 *  a = CancellationException(message, cause), N = withContext, o = coroutineScope, P = withTimeoutOrNull. */
object F {
    /**
     * The mask argument is ignored here. A null context or start falls back to the default,
     * whereas launch's default-argument form picks its defaults by the mask bits.
     */
    @JvmStatic
    fun D(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend D.() -> Unit, mask: Int): D0 =
        D0(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { ScopeD(coroutineContext).block() })

    @JvmStatic
    fun g(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend D.() -> Unit, mask: Int): D0 =
        D(scope, context, start, block, mask)

    @JvmStatic
    fun b(context: CoroutineContext): D = ScopeD(CoroutineScope(context).coroutineContext)

    @JvmStatic
    fun e(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun l(scope: CoroutineScope, message: String) = scope.cancel(message)

    @JvmStatic
    fun a(message: String?, cause: Throwable?): CancellationException = CancellationException(message, cause)

    @JvmStatic
    fun <T> N(context: CoroutineContext, block: suspend D.() -> T, continuation: Continuation<T>): Any? =
        (suspend { withContext(context) { ScopeD(coroutineContext).block() } }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun <T> o(block: suspend D.() -> T, continuation: Continuation<T>): Any? =
        (suspend { coroutineScope { ScopeD(coroutineContext).block() } }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun <T> P(timeMillis: Long, block: suspend D.() -> T, continuation: Continuation<T?>): Any? =
        (suspend { withTimeoutOrNull(timeMillis) { ScopeD(coroutineContext).block() } }).startCoroutineUninterceptedOrReturn(continuation)
}
