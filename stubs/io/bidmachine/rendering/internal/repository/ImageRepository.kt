// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.common.base.m
import io.bidmachine.rendering.RenderListener
import io.bidmachine.rendering.internal.RenderDispatchers
import io.bidmachine.rendering.model.Base64ImageModel
import io.bidmachine.rendering.model.ImageModel
import io.bidmachine.util.cache.MediaFileCache
import java.io.File

/** Images of ads; nothing is loaded, every load fails. */
class ImageRepository(val dispatchers: RenderDispatchers, val mediaFileCache: Lazy<MediaFileCache?>) {
    val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + dispatchers.main())

    fun unknownError(): Throwable = IllegalStateException("Unknown error")

    suspend fun getFile(model: ImageModel): Result<File> =
        mediaFileCache.value?.loadFile(model.urls) ?: Result.failure(unknownError())

    suspend fun decodeImage(model: ImageModel, key: Any, options: BitmapFactory.Options): Result<Bitmap?> =
        Result.failure(unknownError())

    suspend fun decodeBase64(model: Base64ImageModel, options: BitmapFactory.Options): Result<Bitmap?> =
        Result.failure(unknownError())

    suspend fun loadBitmap(source: org.greenrobot.eventbus.h, key: Any): Result<Bitmap?> =
        Result.failure(unknownError())

    fun handleBitmap(listener: RenderListener, bitmap: Bitmap) = listener.onRendered(bitmap)

    fun reportError(listener: RenderListener, error: m) = listener.onRenderFailed(error)
}
