package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.data.sources.QueueState

/**
 * Synchronizes the bootstrapper with its lazily created [QueueState].
 */
class ObservePreferencesJob(private val bootstrapper: Bootstrapper) {
    suspend operator fun invoke() {
        // Reading value builds the QueueState on first access; a different stored type throws
        // ClassCastException.
        bootstrapper.syncWith((bootstrapper.channelLazy as Lazy<*>).value as QueueState)
    }
}
