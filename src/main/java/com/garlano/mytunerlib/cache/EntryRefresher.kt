package com.garlano.mytunerlib.cache

import com.garlano.mytunerlib.stationsearch.ScanScheduler
import com.garlano.mytunerlib.settings.CacheEntry
import com.garlano.mytunerlib.storage.local.cache.CacheStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Data class, so two refreshers with equal constructor values compare equal, but each instance has
 * its own mutex and flags.
 */
internal data class EntryRefresher(
    private val key: Long,
    private val maxAgeMillis: Long,
    private val allowStale: Boolean,
    private val networkOnly: Boolean,
    private val store:  ScanScheduler,
    private val fetcher: suspend () -> Unit,
) {
    private val cache: CacheStore = store.repository.getCacheStore()
    private val mutex = Mutex()

    @Volatile
    private var cachedEntry: CacheEntry? = null

    @Volatile
    private var isRefreshing = false

    /**
     * Runs [fetcher] under [mutex] when the entry is stale or at least [maxAgeMillis] old.
     *
     * The entry is read from the cache for [key], or taken from [cachedEntry] once a refresh
     * has started. Before fetching, [cachedEntry] is marked fresh; it is saved before the
     * fetch, or after it when [networkOnly] is set.
     */
    suspend fun refreshEntry() {
        mutex.withLock {
            // The mutex lets only one caller at a time check and refresh; concurrent calls on this
            // instance wait in turn.
            val entry = if (isRefreshing) cachedEntry!! else cache.entries[key]
            // Without an entry for key, nothing is fetched or saved.
            entry ?: return
            cachedEntry = entry
            val stale = entry.isStale
            // The limit is inclusive: lastUpdated 1000, now 61000, maxAgeMillis 60000 gives 60000
            // >= 60000, so the entry is expired.
            val expired = (System.currentTimeMillis() - entry.lastUpdated) >= maxAgeMillis
            if (stale || expired) {
                isRefreshing = true
                cachedEntry!!.isStale = false
                cachedEntry!!.lastUpdated = System.currentTimeMillis()
                // Without networkOnly, the fresh mark is saved first, so a throwing fetcher leaves
                // it saved as fresh.
                if (!networkOnly) { cache.entries.put(cachedEntry!!) }
                if (!networkOnly) { fetcher() } else {
                    fetcher()
                    // With networkOnly, the save runs only after fetcher returns, so a throwing
                    // fetcher skips it.
                    cache.entries.put(cachedEntry!!)
                }
            }
        }
    }
}
