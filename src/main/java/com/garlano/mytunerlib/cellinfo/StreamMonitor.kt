package com.garlano.mytunerlib.cellinfo

import androidx.appcompat.widget.w
import com.garlano.mytunerlib.monitoring.IntervalSource
import com.garlano.mytunerlib.network.connection.session.NetworkSession

/** Tracks the network state for the streams; [compatHelper] is the connectivity helper it was given. */
class StreamMonitor(
    interval: Long,
    maxInterval: Long,
    private val session: NetworkSession,
    @JvmField val compatHelper: w
) : IntervalSource(interval, maxInterval) {
    override suspend fun read(): Any? = session.state()
}
