/*
 * Gets the file for an ImageModel from the repository and decodes it on the IO dispatcher. When
 * both steps succeed, it registers the file under the cache key in the media file cache.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.bidmachine.rendering.model.ImageModel
import kotlinx.coroutines.withContext

internal class FileBitmapLoader(
    private val repository: ImageRepository,
    private val model: ImageModel,
    private val cacheKey: Any,
    private val options: BitmapFactory.Options,
) {

    suspend operator fun invoke(): Result<Bitmap> {
        val fileResult = repository.getFile(model)
        val file = fileResult.getOrNull()

        // Decoding runs even when the file lookup failed, because a null file simply yields a null
        // bitmap.
        val bitmap = withContext(repository.dispatchers.io()) {
            FileBitmapDecoder(
                file = file,
                options = options,
            )()
        }

        return if (file != null && bitmap != null) {
            repository.mediaFileCache.value?.register(file, cacheKey)
            Result.success(bitmap)
        } else {
            // A file that exists but won't decode leaves no exception in fileResult, so the
            // generic error is used.
            Result.failure(fileResult.exceptionOrNull() ?: repository.unknownError())
        }
    }
}
