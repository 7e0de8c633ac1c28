package com.garlano.mytunerlib.cache.search.results

import com.garlano.mytunerlib.stationsearch.ScanScheduler

/** Loads search results from the given components; pendingEntries = results not handled yet. */
class SearchResultLoader(
    @JvmField val storage: Any?,
    @JvmField val scanScheduler: ScanScheduler,
    @JvmField val searchHistory: Any?,
    @JvmField val entryStore: Any?,
    @JvmField val permissionChecker: Any?,
    @JvmField val remoteSource: Any?,
    @JvmField val settings: Any?,
) {
    @JvmField
    val pendingEntries = PendingEntries()

    /** A search result waiting to be handled, with the time (ms) it came in. */
    data class Entry(val timestamp: Long)

    class PendingEntries {
        private val list = mutableListOf<Entry>()

        @Synchronized
        fun add(entry: Entry) {
            list.add(entry)
        }

        /** A snapshot of the pending entries. */
        @Synchronized
        fun C(): Snapshot = Snapshot(list.toList())
    }

    class Snapshot(@JvmField val entries: List<Entry>)
}
