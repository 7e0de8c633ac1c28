/*
 * Builds a RenderSession for the model's first URL, attaches it to the default task manager and
 * executes an HttpRequestTask for it. If execution throws, the message is wrapped in an error
 * value. That error is then reported through the session's listener, launched on the listener's
 * scope with its callback dispatcher. RenderDispatchLambda calls this on the main dispatcher.
 */
package io.bidmachine.rendering.internal.repository

import com.google.common.base.m
import com.google.common.collect.p0
import com.ironsource.adqualitysdk.sdk.adapters.l5
import io.bidmachine.media3.exoplayer.mediacodec.n
import io.bidmachine.rendering.internal.RenderDispatchers
import io.bidmachine.rendering.internal.controller.HttpRequestTask
import io.bidmachine.rendering.model.ImageModel
import io.bidmachine.rendering.utils.RenderSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RenderTaskLambda(
    private val context: p0,
    private val repository: ImageRepository,
    private val model: ImageModel,
) {

    suspend operator fun invoke() {
        // An empty URL list gives a null uri, which is passed to the session as it is.
        val uri = model.urls.firstOrNull()
        m("Uri is null", 1).also { renderError ->
            val request = RenderSession(
                uri,
                HashMap(),
                HashMap(),
                n(4),
                l5(context, renderError, repository.scope, repository.dispatchers),
            )
            with(RenderSession.defaultTaskManager) {
                // Cancel the previously scheduled task before scheduling a new one
                request.taskManager?.let { manager ->
                    request.task?.let { manager.cancel(it, true) }
                }
                // The task and manager are reset before the new task is stored, so the session
                // refers only to this manager and this task.
                request.task = null
                request.taskManager = this
                HttpRequestTask(request).let {
                    request.task = it
                    runCatching {
                        this.execute(it)
                    }.onFailure { throwable ->
                        val error = m(throwable.message ?: "Unknown error", 1)
                        // With no listener, an execution failure is dropped without being
                        // reported.
                        request.listener?.let { listener ->
                            (listener.c_3 as CoroutineScope).launch((listener.d as RenderDispatchers).callback()) {
                                RenderErrorLambda(listener, error)()
                            }
                        }
                    }
                }
            }
        }
    }
}
