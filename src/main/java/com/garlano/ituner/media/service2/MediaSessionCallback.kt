/*
 * Turns media session transport requests into calls on the service's playerController. Pause,
 * play, stop, search, seek and rating run as coroutines launched on the presenter. Play-from-id,
 * alarm and skip requests call playRemoteSource directly. For play-from-id, the queue comes from
 * the parent id that ChildrenLoadTask last stored on the service, and only while a browser is
 * connected. Most handlers write begin and end markers to the Crashlytics log.
 */
package com.garlano.ituner.media.service2

import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import com.tordato.radios.arabic.R
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.media.service2.queue.DefaultQueue
import com.garlano.ituner.media.service2.queue.FavoritesQueue
import com.garlano.ituner.media.service2.queue.NearMeQueue
import com.garlano.ituner.media.service2.queue.PlayQueue
import com.garlano.ituner.media.service2.queue.PodcastEpisodesQueue
import com.garlano.ituner.media.service2.queue.RecentsQueue
import com.garlano.ituner.media.service2.queue.RegionQueue
import com.garlano.ituner.media.service2.queue.TopStationsQueue
import com.garlano.ituner.media.service2.session.mapping.RadioMapping
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.ituner.media.service2.session.mapping.toSessionMapping
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.u0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class MediaSessionCallback(val service: MediaService2) : MediaSessionCompat.Callback() {
    /**
     * Needs playerController to be set, because the !! throws otherwise. A heart rating toggles
     * the like on the current playable, and nothing happens when no playable is current.
     */
    override fun onSetRating(rating: RatingCompat?) {
        rating?.let {
            val liked = it.hasHeart()
            val presenter = service.playerController!!
            val playable = presenter.currentPlayable
            if (playable != null) {
                presenter.launch { presenter.toggleLike(playable, liked) }
            }
        }
    }

    /**
     * Behaves the same as the single-argument overload. The extras are not read.
     */
    override fun onSetRating(rating: RatingCompat?, extras: Bundle?) {
        rating?.let {
            val liked = it.hasHeart()
            val presenter = service.playerController!!
            val playable = presenter.currentPlayable
            if (playable != null) {
                presenter.launch { presenter.toggleLike(playable, liked) }
            }
        }
    }

    override fun onCommand(command: String?, extras: Bundle?, cb: ResultReceiver?) {
        Timber.d("onCommand() => $command")
        FirebaseCrashlytics.getInstance().log("MediaService onCommand() begin => $command")
        when (command) {
            "COMMAND_PLAY_ALARM" -> {
                // The alarm station value comes from h.t, called with the alarm-radio key and "0"
                // as its last argument.
                val alarmRadio = org.slf4j.helpers.h.t(service.getApplication(), R.string.pref_key_alarm_radio, "0")
                // "0" means no stored station id, so the u0.u() path is taken.
                val radio = if (alarmRadio == "0") {
                    u0.u()
                } else {
                    // Any other value must be a decimal number, because parseLong throws
                    // otherwise. A null database load also falls back to u0.u().
                    BaseApplication.instance.database.g
                        .load(java.lang.Long.parseLong(alarmRadio))?.let { Radio(it, null) } ?: u0.u()
                }
                // A null radio plays nothing. Otherwise the radio id is played with no statistics
                // and no queue. Commands other than COMMAND_PLAY_ALARM are ignored.
                radio?.let { radioNonNull ->
                    service.playerController
                        ?.playRemoteSource(RadioMapping(radioNonNull.radioId()), null, null)
                }
            }
        }
        FirebaseCrashlytics.getInstance().log("MediaService onCommand() end => $command")
    }

    override fun onPause() {
        FirebaseCrashlytics.getInstance().log("MediaService onPause() begin")
        Timber.d("onPause()")
        service.playerController?.let {
            it.launch { it.pause() }
        }
        FirebaseCrashlytics.getInstance().log("MediaService onPause() end")
    }

    override fun onPlay() {
        Timber.d("onPlay()")
        FirebaseCrashlytics.getInstance().log("MediaService onPlay() begin")
        service.playerController?.let {
            it.launch { it.resume() }
        }
        FirebaseCrashlytics.getInstance().log("MediaService onPlay() end")
    }

    override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
        Timber.d("onPlayFromMediaId() => $mediaId")
        FirebaseCrashlytics.getInstance().log("MediaService onPlayFromMediaId() begin => $mediaId")
        val sessionMapping = mediaId.toSessionMapping()
        // An id that maps to nothing returns early, without the end log entry.
        if (sessionMapping == null) return
        // Null when extras is null, and "" when the key is missing.
        val stats = extras?.getString("tordato.STATISTICS", "")
        // Pending statistics are sent on the IO dispatcher without waiting, so playback starts at
        // once.
        GlobalScope.launch(Dispatchers.IO) {
            StatisticsManager.sendPendingStatistics()
        }

        // The play queue follows the list that was browsed last
        var queue: PlayQueue? = null
        // With no connected browser the queue stays null.
        if (service.connectedBrowser != null) {
            val autoMediaId = service.lastParentId
            // The null check comes first so that the startsWith calls below never see null.
            queue = when {
                autoMediaId == null -> DefaultQueue
                autoMediaId == "NAV_FAVORITES" -> FavoritesQueue
                autoMediaId == "NAV_RECENTS" -> RecentsQueue
                autoMediaId == "NAV_STATION_TOPS" -> TopStationsQueue
                // The region id is the last '/' segment. For example
                // "NAV_STATION_REGION_DETAIL/42" gives RegionQueue(42). toLong throws if that
                // segment is not numeric.
                autoMediaId.startsWith("NAV_STATION_REGION_DETAIL") ->
                    RegionQueue(autoMediaId.splitToSequence('/').last().toLong())
                autoMediaId == "NAV_NEAR_ME" -> NearMeQueue
                // Parsed the same way as the region id, matching the "NAV_PODCAST_EPISODES/<id>"
                // ids that SearchTask builds.
                autoMediaId.startsWith("NAV_PODCAST_EPISODES") ->
                    PodcastEpisodesQueue(autoMediaId.splitToSequence('/').last().toLong())
                else -> DefaultQueue
            }
        }

        service.playerController?.playRemoteSource(sessionMapping, stats, queue)
        FirebaseCrashlytics.getInstance().log("MediaService onPlayFromMediaId() end => $mediaId")
    }

    override fun onPlayFromSearch(query: String?, extras: Bundle?) {
        Timber.d("onPlayFromSearch() => \"$query\"")
        FirebaseCrashlytics.getInstance().log("MediaService onPlayFromSearch() begin => $query")
        // A null query returns before any playback and skips the end log entry.
        query?:return
        service.playerController?.let {
            it.launch { it.playFromSearch(query) }
        }
        FirebaseCrashlytics.getInstance().log("MediaService onPlayFromSearch() end => $query")
    }

    override fun onSeekTo(pos: Long) {
        Timber.d("$pos)")
        service.playerController?.let {
            // Seeking runs on PlaybackDispatchers.main, while the other launches use the
            // presenter's own context.
            it.launch(PlaybackDispatchers.main) { it.seekTo(pos) }
        }
    }

    override fun onSkipToNext() {
        Timber.d("onSkipToNext()")
        service.playerController?.let { presenter ->
            val next = presenter.playHistory.t()
            if (next != null) {
                // Plays the mapping that playHistory.t() yields, with no statistics or queue. A
                // null leaves playback as it is.
                presenter.playRemoteSource(next, null, null)
            }
        }
    }

    override fun onSkipToPrevious() {
        Timber.d("onSkipToPrevious()")
        service.playerController?.let { presenter ->
            val history = presenter.playHistory
            // Step the history index back by one, never below the first entry
            val previous = synchronized(history.c_3) {
                // An empty list yields null, so nothing is played.
                if ((history.d_3 as ArrayList<*>).isEmpty()) {
                    null
                } else {
                    history.b_4--
                    (history.d_3 as ArrayList<*>).size
                    history.b_4 = Math.max(history.b_4, 0)
                    (history.d_3 as ArrayList<*>)[history.b_4] as SessionMapping
                }
            }
            if (previous != null) {
                presenter.playRemoteSource(previous, null, null)
            }
        }
    }

    override fun onStop() {
        Timber.d("onStop()")
        FirebaseCrashlytics.getInstance().log("MediaService onStop() begin")
        service.playerController?.let {
            it.launch { it.stop() }
        }
        FirebaseCrashlytics.getInstance().log("MediaService onStop() end")
    }
}
