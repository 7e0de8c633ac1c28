/*
 * Picks the decode path for an image source. An ImageModel goes to the repository's file-based
 * decode together with the key, a Base64ImageModel goes to base64 decoding, and any other source
 * fails.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.bidmachine.rendering.model.Base64ImageModel
import io.bidmachine.rendering.model.ImageModel
import org.greenrobot.eventbus.h

internal class DecodeSourceLambda(
    private val source: h,
    private val repository: ImageRepository,
    private val key: Any,
) {

    suspend operator fun invoke(): Result<Bitmap?> {
        // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory.
        // Bounds-only mode is off, so real pixels are decoded.
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
            inJustDecodeBounds = false
        }
        return when (source) {
            is ImageModel -> repository.decodeImage(source, key, options)
            is Base64ImageModel -> repository.decodeBase64(source, options)
            else -> Result.failure(IllegalArgumentException("Unknown image source"))
        }
    }
}
