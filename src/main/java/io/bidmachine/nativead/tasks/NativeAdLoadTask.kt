/*
 * Runs a native ad load as a blocking Runnable. run launches executeSuspend on a main-dispatcher
 * scope and waits on a latch until that coroutine ends. executeSuspend moves to the IO dispatcher,
 * builds a NativeAdRequestLoader from the weakly held context, renderer, placement and callback,
 * sets the ad object and calls load. Any throwable is caught into the returned Result, which run
 * ignores.
 */
package io.bidmachine.nativead.tasks

import android.content.Context
import io.bidmachine.rendering.RenderingContext
import io.bidmachine.util.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

class NativeAdLoadTask(
    context: Context,
    val adObject: Any,
    val renderer: RenderingContext,
    val callback: LoadCallback,
    val placement: String?,
) : Runnable {

    // region [Dispatchers]
    val _Dispatchers = DispatchersProvider
    // endregion

    // region [CoroutineScope]
    val _CoroutineScope = CoroutineScope(SupervisorJob() + _Dispatchers.main)
    // endregion

    // region [Context]
    val _Context = WeakReference(context)
    // endregion

    // region [Execute]
    suspend fun executeSuspend(): Result<Any?> = withContext(_Dispatchers.io) {
        runCatching {
            NativeAdRequestLoader(
                context = _Context,
                renderer = renderer,
                placement = placement,
                callback = callback,
            ).apply {
                setAdObject(adObject)
            }.load()
        }
    }
    // endregion

    // region [Task]
    // Blocks the calling thread until the launched load has completed.
    override fun run() {
        CountDownLatch(1).let { latch ->
            _CoroutineScope.launch { executeSuspend() }.apply {

                // The completion handler runs whether the coroutine finishes, fails or is
                // cancelled, so the latch is released in each case.
                invokeOnCompletion {
                    latch.countDown()
                }

            }.run {
                try {
                    // The coroutine is dispatched to the main thread while this thread waits. An
                    // interrupt or other throwable from await ends the wait early and is
                    // swallowed, so run can return while the load is still running.
                    latch.await()
                } catch (ignore: Throwable) {
                }

            }
        }
    }
    // endregion

}
