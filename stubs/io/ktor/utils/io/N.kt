// Stand-in for ktor's ByteReadChannel.cancel under its short name (ktor is not served).
package io.ktor.utils.io

object N {
    @JvmStatic
    fun b(channel: Any?): Boolean = true
}
