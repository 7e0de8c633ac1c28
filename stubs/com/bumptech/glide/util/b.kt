// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package com.bumptech.glide.util

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object b {
    /** Writes the buffer's remaining bytes to the file. */
    @JvmStatic
    fun d(buffer: ByteBuffer, file: File) {
        RandomAccessFile(file, "rw").use { raf ->
            raf.channel.use { channel ->
                channel.write(buffer)
                channel.force(false)
            }
        }
    }
}
