/*
 * Translates Media3 player events into calls on an ExoCustomPlayer adapter. Most overrides are
 * empty, so only seeks, metadata, play/pause, playback-state and error events have any effect. The
 * handlers share the adapter's isPreparing flag and streamTitle and read its callback and
 * metadataCallback. During preparation, seek progress is not reported. onPrepared fires on the
 * first READY that follows. An IDLE or ENDED state clears the flag. onDestroy detaches the
 * adapter, and after that every handler returns without doing anything.
 */
package com.garlano.mytunercustomplayer.exoplayer

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.extractor.metadata.icy.IcyInfo

import com.airbnb.lottie.network.d
import com.garlano.ituner.media.player.PlayerSwitcher

import kotlinx.coroutines.channels.ProducerScope

import timber.log.Timber

/**
 * The adapter is a nullable var so onDestroy can drop it; each handler reads it once into a local
 * and checks it for null.
 */
internal class ExoPlayerListener(private var adapter: ExoCustomPlayer?) : Player.Listener {
    override fun onCues(cues: CueGroup) {}

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: MutableList<Cue>) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Copying the mutable property into a local val lets Kotlin smart-cast it after the null
        // check.
        val listener = this.adapter

        if (listener != null) {

            // Only seek discontinuities are handled; auto transitions, removals and other reasons
            // are ignored.
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                Timber.d("onSeekProcessed() isPreparing => ${listener.isPreparing}")

                // While a preparation is in progress, seeks do not report progress; the flag is
                // cleared on READY, IDLE or ENDED.
                if (!listener.isPreparing) {
                    val adapterCallback = listener.callback
                    adapterCallback?.onProgressChanged()
                }
            }
        }
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    /**
     * Once this runs, every handler's null check fails and later events are ignored.
     */
    fun onDestroy() {
        adapter = null
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onMetadata(metadata: Metadata) {
        val listener = adapter

        if (listener != null) {
            var streamTitle: String? = null

            // All entries are scanned, so if several IcyInfo entries arrive, the last one's title
            // wins; a later IcyInfo with a null title also resets it to null.
            for (i in 0 until metadata.length()) {
                val tag = metadata[i]

                if (tag is IcyInfo) {
                    streamTitle = tag.title
                } else {
                    Timber.w("Unrecognized metadata format => ${tag.javaClass.name}")
                }
            }

            if (streamTitle != null) {
                // A bare " - " and this placeholder sentence, matched ignoring case, are treated
                // as having no title.
                if (streamTitle == " - " || streamTitle.equals("Now Playing info goes here", true)) {
                    streamTitle = null
                }
            }

            // A missing or placeholder title becomes "", so subscribers always receive a string,
            // and the empty string clears the shown title.
            val title = streamTitle ?: ""
            listener.streamTitle = title
            val frsCallback = listener.metadataCallback
            if (frsCallback != null) {
                // Nothing is sent when there is no metadata callback or event bus, but streamTitle
                // above is still updated.
                val eventBus = (frsCallback.b_4 as PlayerSwitcher).eventBus
                if (eventBus != null) {
                    // trySend does not suspend; if the channel cannot take the value, the title is
                    // dropped and the returned result is ignored.
                    @Suppress("UNCHECKED_CAST")
                    (eventBus.a as ProducerScope<String>).trySend(title)
                }
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        val listener = adapter
        val playbackState: Int

        if (listener != null) {
            playbackState = listener.player!!.getPlaybackState()
            // Only a user-requested change made while the player is already READY triggers onPlayPauseChanged.
            if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST &&
                playbackState == Player.STATE_READY
            ) {
                listener.callback?.onPlayPauseChanged()
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlaybackStateChanged(playbackState: Int) {
        Timber.d("onPlaybackStateChanged() => $playbackState")

        val listener = adapter
        var callback: d?

        if (listener != null) {

            // Only IDLE and ENDED reach this line, so the stream title is kept while buffering or
            // playing and cleared otherwise.
            if (playbackState != Player.STATE_READY && playbackState != Player.STATE_BUFFERING) {
                listener.streamTitle = ""
            }

            // Going IDLE, for example after a stop or a failed load, ends any pending preparation
            // without notifying the callback.
            if (playbackState == Player.STATE_IDLE) {
                listener.isPreparing = false
            } else {
                when (playbackState) {
                    // BUFFERING reports true every time it is entered, with no de-duplication.
                    Player.STATE_BUFFERING -> {
                        callback = listener.callback
                        callback?.onBufferingChanged(true)
                    }

                    Player.STATE_READY -> {
                        // onPrepared fires once per preparation, on the first READY, and always before
                        // onBufferingChanged(false).
                        if (listener.isPreparing) {
                            listener.isPreparing = false
                            callback = listener.callback
                            callback?.onPrepared()
                        }

                        // This runs on every READY, whether or not onPrepared was just sent.
                        callback = listener.callback
                        callback?.onBufferingChanged(false)
                    }

                    // ENDED clears the preparing flag so a later READY is not mistaken for the end
                    // of a new preparation, then reports completion.
                    Player.STATE_ENDED -> {
                        listener.isPreparing = false
                        callback = listener.callback
                        callback?.onCompletion()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    /**
     * The error is logged even when no adapter or callback is attached.
     */
    override fun onPlayerError(error: PlaybackException) {
        Timber.e("onPlayerError() => ${error.errorCodeName}")

        val listener = adapter
        val callback = listener?.callback

        if (callback != null) {
            // The error code is passed on with 0 and "LOCAL"; nothing is passed on when there is
            // no remoteSource.
            val remoteSource = (callback.delegate as PlayerSwitcher).remoteSource
            remoteSource?.w(error.errorCode, 0, "LOCAL")
        }
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onRenderedFirstFrame() {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onVolumeChanged(volume: Float) {}
}
