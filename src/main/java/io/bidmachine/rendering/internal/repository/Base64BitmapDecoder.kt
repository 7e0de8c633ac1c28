/*
 * Turns the base64 text of a Base64ImageModel into a Bitmap using the caller's BitmapFactory
 * options, and wraps the outcome in a Result.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import io.bidmachine.rendering.model.Base64ImageModel

internal class Base64BitmapDecoder(
    private val model: Base64ImageModel,
    private val options: BitmapFactory.Options,
) {

    operator fun invoke(): Result<Bitmap> {
        // A malformed base64 string makes decode throw, and runCatching turns that into null. A
        // decoder that returns null also leads to the single failure branch below.
        val decodedString = runCatching { Base64.decode(model.base64.toByteArray(), Base64.NO_WRAP) }.getOrNull()
        val bitmap = decodedString?.let {
            runCatching { BitmapFactory.decodeByteArray(it, 0, it.size, options) }.getOrNull()
        }
        return if (bitmap == null) {
            Result.failure(Exception("Can't decode image from base64"))
        } else {
            Result.success(bitmap)
        }
    }
}
