package com.garlano.mytunerlib.profile

import com.garlano.mytunerlib.monitoring.IntervalSource
import com.garlano.mytunerlib.stationsearch.ServiceProvider

/** Keeps the user's profile values ([provider]) in sync. */
class ProfileStore(interval: Long, maxInterval: Long, private val provider: ServiceProvider) : IntervalSource(interval, maxInterval) {
    override suspend fun read(): Any? = provider()
}
