/*
 * Groups one playback session's id, start time and its track, queue, settings, ads, analytics,
 * optional user and player snapshot into one PlaybackRecord.
 */
package com.garlano.mytunerlib.model

import com.garlano.mytunerlib.analytics.tracking.config.AnalyticsConfig
import com.garlano.mytunerlib.cache.load.ServiceConfig
import com.garlano.mytunerlib.cache.sync.options.network.scan.config.SyncConfig
import com.garlano.mytunerlib.remoteconfig.ObjectCache
import com.garlano.mytunerlib.model.config.ScanConfig
import com.garlano.mytunerlib.model.station.kind.ItemKind
import com.garlano.mytunerlib.repository.entity.TrackQueue
import com.garlano.mytunerlib.settings.PlaybackConfig
import com.garlano.mytunerlib.repository.entity.settings.options.AdConfig
import com.garlano.mytunerlib.settings.audio.AudioSettings
import com.garlano.mytunerlib.repository.player.PlayerSnapshot
import com.garlano.mytunerlib.user.session.account.UserProfile

/**
 * As a data class, equals and hashCode cover all fourteen constructor properties, so two sessions
 * with the same sessionId but different settings are not equal.
 */
data class PlaybackSession(
    val sessionId: Long,
    val startTime: Long,
    val track: ServiceConfig,
    val queue: TrackQueue,
    val source: ScanConfig,
    val station: PlaybackConfig,
    val settings: PlayerConfig,
    val playlist: AudioSettings,
    val adState: SyncConfig,
    val ads: AdConfig,
    val analytics: AnalyticsConfig,
    val user: UserProfile?,
    val network: ObjectCache,
    val player: PlayerSnapshot
) : PlaybackRecord() {

    /**
     * Every session returns the one KindFactory instance held in the companion, not a value built
     * per instance.
     */
    override val kind: ItemKind
        get() = DEFAULT_KIND

    /**
     * The id that PlaybackRecord requires is simply sessionId.
     */
    override val id: Long
        get() = sessionId

    companion object {
        @JvmField
        val DEFAULT_KIND = KindFactory()
    }
}
