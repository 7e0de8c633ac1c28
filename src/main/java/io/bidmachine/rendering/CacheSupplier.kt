/*
 * Supplies a cache-related value chosen by kind. Kind 0 gives the MediaFileCache itself and kind 1
 * a new FileCacheManager built from the cache's dispatchers and config. Kind 2 gives a text report
 * of the current file holders. Any other kind gives a new SupervisorJob scope on the cache's IO
 * dispatcher.
 */
package io.bidmachine.rendering

import io.bidmachine.util.cache.FileCacheManager
import io.bidmachine.util.cache.MediaFileCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CacheSupplier(
    val cache: MediaFileCache,
    val kind: Int,

    ) : Function0<Any> {
    override fun invoke(): Any {
        return when(this.kind) {
            0 -> cache
            1 -> FileCacheManager(cache.dispatchers, cache.config)
            2 -> {
                // The holders map is read while cache.lock is held.
                StringBuilder().apply { append("Holder stat:") }.let { sb ->
                    synchronized(cache.lock) {
                        if (cache.holders.isEmpty()) {
                            sb.append("\n No active holds")
                        } else {
                            cache.holders.forEach { (path, fileHolders) ->
                                sb.append("\nFile: ").append(path)
                                sb.append("\nHolders: [${fileHolders.joinToString(", ")}]")
                            }
                        }
                    }

                    sb.toString()
                }
            }
            else -> CoroutineScope(SupervisorJob() + cache.dispatchers.io)
        }
    }

}
