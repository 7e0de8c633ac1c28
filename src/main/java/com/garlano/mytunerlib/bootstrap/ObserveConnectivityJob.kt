package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.data.sources.trackers.HistoryTracker

/**
 * Synchronizes the bootstrapper with its lazily created [HistoryTracker].
 */
class ObserveConnectivityJob(private val bootstrapper: Bootstrapper) {
    suspend operator fun invoke() {
        // Reading value builds the tracker on first access; a different stored type throws
        // ClassCastException.
        bootstrapper.syncWith((bootstrapper.searchLazy as Lazy<*>).value as HistoryTracker)
    }
}
