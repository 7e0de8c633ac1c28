package com.garlano.mytunerlib.storage.local.cache

import com.garlano.mytunerlib.settings.CacheEntry
import java.util.concurrent.ConcurrentHashMap

/** The scheduler's cache of entry freshness, one [CacheEntry] per key. */
class CacheStore {
    @JvmField
    val entries = Entries()

    class Entries {
        private val byKey = ConcurrentHashMap<Long, CacheEntry>()

        operator fun get(key: Long): CacheEntry? = byKey[key]

        /** Saves [entry] under its key, replacing the one saved before. */
        fun put(entry: CacheEntry) {
            byKey[entry.key] = entry
        }
    }
}
