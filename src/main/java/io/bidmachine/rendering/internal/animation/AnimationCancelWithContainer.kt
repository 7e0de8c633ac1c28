/*
 * Reads the container's element on a background dispatcher, then removes and cancels its id's
 * entry in exoSource.c.
 */
package io.bidmachine.rendering.internal.animation

import io.bidmachine.media3.exoplayer.source.b
import io.bidmachine.rendering.internal.Dispatcher
import io.bidmachine.rendering.internal.RenderDispatchers
import kotlinx.coroutines.withContext

internal class AnimationCancelWithContainer(private val exoSource: b, private val container: Dispatcher) {

    suspend fun run() {
        // Throws ClassCastException if b_4 is not a RenderDispatchers.
        withContext((exoSource.b_4 as RenderDispatchers).backgroundDispatcher) {
            container.element
        }?.let { exoSource.c.remove(it.id)?.cancel() }
    }
}
