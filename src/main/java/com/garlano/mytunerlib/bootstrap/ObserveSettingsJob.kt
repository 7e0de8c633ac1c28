package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.data.sources.trackers.ChannelTracker

/**
 * Synchronizes the bootstrapper with its lazily created [ChannelTracker].
 */
class ObserveSettingsJob(private val bootstrapper: Bootstrapper) {
    suspend operator fun invoke() {
        // Reading value builds the tracker on first access; a different stored type throws
        // ClassCastException.
        bootstrapper.syncWith((bootstrapper.trackLazy as Lazy<*>).value as ChannelTracker)
    }
}
