package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.data.sources.trackers.AudioTracker

/**
 * Synchronizes the bootstrapper with its lazily created [AudioTracker].
 */
class ObserveAccountJob(private val bootstrapper: Bootstrapper) {
    suspend operator fun invoke() {
        // Reading value builds the tracker on first access; a different stored type throws
        // ClassCastException.
        bootstrapper.syncWith((bootstrapper.sessionLazy as Lazy<*>).value as AudioTracker)
    }
}
