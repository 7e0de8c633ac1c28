/*
 * Loads a bitmap for a source through ImageRepository and hands it to the listener on success. On
 * failure, it turns the error message into an error value and reports it to the same listener.
 */
package io.bidmachine.rendering.internal.repository

import com.google.common.base.m
import io.bidmachine.rendering.RenderListener
import org.greenrobot.eventbus.h

internal class BitmapResultHandler(
    private val repository: ImageRepository,
    private val source: h,
    private val cacheKey: Any,
    private val listener: RenderListener,
) {

    suspend operator fun invoke() {
        val result = repository.loadBitmap(source, cacheKey)
        val bitmap = result.getOrNull()
        if (bitmap != null) {
            repository.handleBitmap(listener, bitmap)
        } else {
            // A failed Result with no exception falls back to the repository's generic error.
            val error = result.exceptionOrNull() ?: repository.unknownError()
            val renderError = m(error.message ?: "Unknown error", 1)
            repository.reportError(listener, renderError)
        }
    }
}
