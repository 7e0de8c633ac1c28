// kotlinx.coroutines.flow API under the short names the tree calls (p0.h = callbackFlow, p0.k = collect, p0.c = MutableStateFlow, p0.b = MutableSharedFlow, p0.w = launchIn, p0.A = stateIn, s0.a = SharingStarted.Eagerly, y = catch), handing on to the served library.
@file:JvmName("FlowShortNamesKt")

package kotlinx.coroutines.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

object p0 {
    @JvmStatic
    fun <T> h(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)

    @JvmStatic
    suspend fun k(flow: Flow<*>) = flow.collect()

    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.SUSPEND)

    @JvmStatic
    fun w(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun A(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initialValue)
}

/** SharingStarted: s0.a = Eagerly. */
class s0 private constructor() {
    companion object {
        @JvmField val a: SharingStarted = SharingStarted.Eagerly
    }
}

fun y(flow: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable) -> Unit): Flow<Any?> = flow.catch(action)
