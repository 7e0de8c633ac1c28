package com.garlano.mytunerlib.cache

import com.garlano.mytunerlib.cache.search.results.SearchResultLoader
import com.garlano.mytunerlib.stationsearch.ScanScheduler

/**
 * The search components the cache jobs share: ServiceLambda kind 1 builds the SearchResultLoader
 * from them on first use, kind 0 clears timeStatistics, EarliestTimestampCoroutine records in it.
 */
class AppComponents(
    @JvmField val storage: Any?,
    @JvmField val remoteSource: Any?,
    @JvmField val entryStore: Any?,
    @JvmField val permissionChecker: Any?,
    @JvmField val scanScheduler: ScanScheduler,
    @JvmField val searchHistory: Any?,
    @JvmField val settings: Any?,
) {
    @JvmField
    val timeStatistics = TimeStatistics()

    @JvmField
    val searchResultLoader: Lazy<SearchResultLoader> = lazy { ServiceLambda(1, this).invoke() as SearchResultLoader }

    /** Recorded timestamps (ms) of search results. */
    class TimeStatistics {
        private val times = mutableListOf<Long>()

        @Synchronized
        fun record(timestamp: Long) {
            times.add(timestamp)
        }

        @Synchronized
        fun clear() {
            times.clear()
        }
    }
}
