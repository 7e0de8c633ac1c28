package com.garlano.mytunerlib.stationsearch

import android.content.Context
import com.garlano.mytunerlib.data.Holder
import com.garlano.mytunerlib.settings.PlaybackConfig

/**
 * One station-search session: the last time it recorded, the context it runs in, its network
 * holder, the sync account state (null when there is none) and the playback service config.
 */
class SearchSession(
    @JvmField val context: Context,
    private val network: Holder,
    @JvmField val state: State?,
    @JvmField val playback: Playback,
) {
    @Volatile
    var lastTime: Long = 0L
        private set

    fun recordTime(now: Long) {
        lastTime = now
    }

    fun network(): Holder = network

    /** The sync account: when enabled, its key and token sign requests sent under label. */
    class State(
        @JvmField val enabled: Boolean,
        @JvmField val key: String?,
        @JvmField val token: String?,
        @JvmField val label: String,
    )

    /** The playback side: serviceConfig = the config requests are sent with. */
    class Playback(@JvmField val serviceConfig: PlaybackConfig)
}
