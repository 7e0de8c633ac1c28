/*
 * Decodes a file into a Bitmap only when the file is non-null, passes a check and is non-empty;
 * otherwise it returns null instead of throwing.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.exceptions.a
import java.io.File

internal class FileBitmapDecoder(
    private val file: File?,
    private val options: BitmapFactory.Options,
) {

    operator fun invoke(): Bitmap? {
        // Zero-length and null files never reach BitmapFactory.
        if (file != null && a.o(file) && file.length() > 0) {
            return runCatching {
                BitmapFactory.decodeFile(file!!.path, options)
            }.getOrNull()
        }
        return null
    }
}
