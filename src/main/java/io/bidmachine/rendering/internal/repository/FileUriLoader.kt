/*
 * Resolves an ImageModel to a file URI through the repository. When the file is found, it
 * registers the file under the cache key.
 */
package io.bidmachine.rendering.internal.repository

import android.net.Uri
import io.bidmachine.rendering.model.ImageModel

internal class FileUriLoader(
    private val repository: ImageRepository,
    private val model: ImageModel,
    private val cacheKey: Any,
) {

    suspend operator fun invoke(): Result<Uri> {
        val fileResult = repository.getFile(model)
        val file = fileResult.getOrNull()
        return if (file != null) {
            // If the media file cache hasn't been set up, registration is skipped without error.
            repository.mediaFileCache.value?.register(file, cacheKey)
            Result.success(Uri.fromFile(file))
        } else {
            Result.failure(fileResult.exceptionOrNull() ?: repository.unknownError())
        }
    }
}
