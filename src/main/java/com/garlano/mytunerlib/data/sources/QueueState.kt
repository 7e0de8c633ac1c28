package com.garlano.mytunerlib.data.sources

import com.garlano.mytunerlib.monitoring.IntervalSource
import com.garlano.mytunerlib.network.connection.session.NetworkSession

/** Tracks the network state for the play queue. */
class QueueState(interval: Long, maxInterval: Long, private val session: NetworkSession) : IntervalSource(interval, maxInterval) {
    override suspend fun read(): Any? = session.state()
}
