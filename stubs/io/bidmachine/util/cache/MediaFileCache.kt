// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.util.cache

import io.bidmachine.util.DispatchersProvider
import java.io.File

/** Media files of ads by holder; no file is ever downloaded here. */
class MediaFileCache(val dispatchers: DispatchersProvider, val config: Any?) {
    val lock = Any()
    val holders = LinkedHashMap<String, MutableList<Any>>()

    fun register(file: File, holder: Any) {
        synchronized(lock) { holders.getOrPut(file.path) { mutableListOf() }.add(holder) }
    }

    suspend fun loadFile(urls: List<String>): Result<File> =
        Result.failure(IllegalStateException("No media for : ads load nothing"))

    /** The cached file of url: none, since no media is ever downloaded here. */
    fun f(url: String): File? = null
}
