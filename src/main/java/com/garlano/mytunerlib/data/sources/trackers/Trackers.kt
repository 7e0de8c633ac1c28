package com.garlano.mytunerlib.data.sources.trackers

import androidx.compose.ui.focus.h
import com.garlano.mytunerlib.monitoring.IntervalSource
import com.garlano.mytunerlib.network.connection.session.NetworkSession
import com.garlano.mytunerlib.profile.remote.ApiClient
import com.smaato.sdk.core.remoteconfig.global.e

/** Tracks the audio side's network state. */
class AudioTracker(interval: Long, maxInterval: Long, private val session: NetworkSession) : IntervalSource(interval, maxInterval) {
    override suspend fun read(): Any? = session.state()
}

/** Tracks the network state for the listening history. */
class HistoryTracker(interval: Long, maxInterval: Long, private val session: NetworkSession) : IntervalSource(interval, maxInterval) {
    override suspend fun read(): Any? = session.state()
}

/** Tracks whether the phone state may be read ([focus].f_3: the READ_PHONE_STATE check). */
class ChannelTracker(interval: Long, maxInterval: Long, private val focus: h) : IntervalSource(interval, maxInterval) {
    override suspend fun read(): Any? = (focus.f_3 as () -> Any?).invoke()
}

/** Tracks the remote config client ([remoteConfig].payload: the ApiClient): when it started. */
class PlaybackMonitor(interval: Long, maxInterval: Long, private val remoteConfig: e) : IntervalSource(interval, maxInterval) {
    override suspend fun read(): Any? = (remoteConfig.payload as ApiClient).startedAt
}
