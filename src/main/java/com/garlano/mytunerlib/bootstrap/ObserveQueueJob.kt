package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.data.sources.trackers.PlaybackMonitor

/**
 * Synchronizes the bootstrapper with its lazily created [PlaybackMonitor].
 */
class ObserveQueueJob(private val bootstrapper: Bootstrapper) {
    suspend operator fun invoke() {
        bootstrapper.syncWith((bootstrapper.historyLazy as Lazy<*>).value as PlaybackMonitor)
    }
}
