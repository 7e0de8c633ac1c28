/*
 * Looks up an ImageModel's URLs in the media file cache, and returns a failure if the cache isn't
 * initialized.
 */
package io.bidmachine.rendering.internal.repository

import io.bidmachine.rendering.model.ImageModel
import java.io.File

internal class MediaCacheLookupLambda(
    private val repository: ImageRepository,
    private val model: ImageModel,
) {

    suspend operator fun invoke(): Result<File> {
        val cache = repository.mediaFileCache.value
            ?: return Result.failure(IllegalStateException("`MediaFileCacheManager` not found, check initialization"))
        return cache.loadFile(model.urls)
    }
}
