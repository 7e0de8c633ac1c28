package com.garlano.mytunerlib.sync

import com.garlano.mytunerlib.monitoring.IntervalSource
import com.garlano.mytunerlib.stationsearch.ServiceProvider

/** Snapshots of the app's settings ([provider]), kept in sync. */
class SettingsSnapshot(interval: Long, maxInterval: Long, private val provider: ServiceProvider) : IntervalSource(interval, maxInterval) {
    override suspend fun read(): Any? = provider()
}
