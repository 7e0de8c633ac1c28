/*
 * Two VideoPlayer implementations with the same shape: one runs the test on media3 and one on
 * ExoPlayer 2. Each picks a module from the URL (HLS first, then DASH, else plain) and builds the
 * library player on the looper the base passes in. It then forwards that player's callbacks into
 * the base's onPlaybackState, onFirstFrame, onPlayerError and onVideoFormat. The player field
 * links three calls, all posted to the base's player thread: preparePlayer sets it,
 * readPlayerState reads it when buildMetrics runs, and releasePlayer clears it.
 */
package com.cyleren

import android.content.Context
import android.os.Looper
import com.google.android.exoplayer2.audio.E
import com.google.common.collect.p0
import com.google.firebase.inappmessaging.display.internal.layout.util.a

/** The video test's player on media3 (the player is built from the media3 factories the dependencies give). */
class Media3VideoPlayer(
    context: Context,
    networkHelper: a,
    apiLevel: androidx.constraintlayout.core.parser.h,
    settings: SystemStateTrigger,
    mediaInfo: com.google.android.exoplayer2.text.dvb.h,
    private val dataSourceFactory: com.explorestack.protobuf.adcom.d,
    private val trackSelectorFactory: com.explorestack.protobuf.adcom.e,
    private val loadControlFactory: com.explorestack.protobuf.adcom.i,
    timeSource: com.explorestack.protobuf.adcom.e,
    networkState: a,
    threadFactory: SdkThreadFactory,
    eventReporter: a,
    support: p0,
) : VideoPlayer(context, networkHelper, apiLevel, settings, timeSource, networkState, threadFactory, eventReporter) {
    /**
     * Null before preparePlayer and after releasePlayer. In those windows readPlayerState returns
     * early, and length, liveness and frame counts keep whatever the base fields held.
     */
    private var player: androidx.media3.exoplayer.ExoPlayer? = null

    /**
     * The elvis turns a null version into an empty suffix, giving "MEDIA3 " with its trailing
     * space.
     */
    override val playerName: String
        get() = "MEDIA3 " + (com.google.android.exoplayer2.text.dvb.h.getMediaLibVersion() ?: "")

    /**
     * HLS is checked before DASH, so a URL that matches both maps to the HLS entry. Anything else
     * falls back to plain MEDIA3.
     */
    override fun requiredLibrary(url: ResolvedUrl): h8 = when {
        url.isHls() -> h8.MEDIA3_HLS
        url.isDash() -> h8.MEDIA3_DASH
        else -> h8.MEDIA3
    }

    /**
     * Availability follows the same HLS/DASH/plain choice: the chosen entry's a() value goes to
     * p0.K.
     */
    override fun isLibraryAvailable(url: ResolvedUrl): Boolean = p0.K(requiredLibrary(url).a())

    /**
     * Runs on the player thread through startPlayback's post. setLooper binds the player to that
     * looper, so listener callbacks arrive on the same thread that finishTest and the timeout
     * posts use.
     */
    override fun preparePlayer(url: String, looper: Looper) {
        // Custom load-control buffers go to the factory only when playerSettings.enabled is set;
        // otherwise it gets null. The data source and track selector come from the injected
        // factories, each given the context.
        val exo = androidx.media3.exoplayer.ExoPlayer.Builder(context)
            .setLooper(looper)
            .setMediaSourceFactory(
                androidx.media3.exoplayer.source.DefaultMediaSourceFactory(dataSourceFactory.createDataSourceFactory(context))
            )
            .setTrackSelector(trackSelectorFactory.createTrackSelector(context))
            .setLoadControl(loadControlFactory.createLoadControl(if (playerSettings.enabled) loadControlBuffers else null))
            .build()
        // Stored before listeners are attached and before prepare, so any later callback that
        // leads to buildMetrics or cancel finds the player to read or release.
        player = exo
        exo.addListener(object : androidx.media3.common.Player.Listener {
            // The Int is passed on unchanged; the base reads 2 as buffering, 3 as ready, 4 as
            // ended and anything else as idle.
            override fun onPlaybackStateChanged(playbackState: Int) = onPlaybackState(playbackState)

            override fun onRenderedFirstFrame() = onFirstFrame()

            // The error's code name becomes the reported error, and the base then ends the run, so
            // the first error finishes the test.
            override fun onPlayerError(error: androidx.media3.common.PlaybackException) = onPlayerError(error.errorCodeName)
        })
        exo.addAnalyticsListener(object : androidx.media3.exoplayer.analytics.AnalyticsListener {
            // Each input-format change raises the base's format count, and buildMetrics reports
            // formatCount minus one as switches. For example, three formats give 2.
            override fun onVideoInputFormatChanged(
                eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                format: androidx.media3.common.Format,
                decoderReuseEvaluation: androidx.media3.exoplayer.DecoderReuseEvaluation?,
            ) = onVideoFormat(format.width, format.height, format.codecs, format.sampleMimeType, format.bitrate, format.frameRate)
        })
        exo.setMediaItem(androidx.media3.common.MediaItem.fromUri(url))
        // Set before prepare so playback starts on its own once ready, with no further call from
        // the test.
        exo.playWhenReady = true
        exo.prepare()
    }

    /**
     * buildMetrics calls this first, before closing the buffering and playing intervals.
     */
    override fun readPlayerState() {
        val exo = player ?: return
        // An unknown duration (TIME_UNSET) becomes 0 rather than a huge negative length.
        videoLength = if (exo.duration == androidx.media3.common.C.TIME_UNSET) 0L else exo.duration
        isLive = exo.isCurrentMediaItemLive
        // Counters are null until a video decoder exists. The frame counts then stay unchanged,
        // and the drop ratio is 0.0 when both are 0.
        exo.videoDecoderCounters?.let {
            droppedFrames = it.droppedBufferCount
            renderedFrames = it.renderedOutputBufferCount
        }
    }

    /**
     * Reached through the post that cancel queues just before quitSafely, so it runs on the player
     * thread. Clearing the field stops later reads from touching a released player.
     */
    override fun releasePlayer() {
        player?.release()
        player = null
    }
}

/** The video test's player on ExoPlayer 2 (built from the ExoPlayer factories the dependencies give). */
class ExoVideoPlayer(
    context: Context,
    networkHelper: a,
    apiLevel: androidx.constraintlayout.core.parser.h,
    settings: SystemStateTrigger,
    deviceInfo: com.google.firebase.crashlytics.internal.settings.a,
    private val dataSourceFactory: com.google.firebase.messaging.f,
    private val trackSelectorFactory: E,
    private val loadControlFactory: com.google.android.exoplayer2.drm.c,
    timeSource: com.explorestack.protobuf.adcom.e,
    networkState: a,
    threadFactory: SdkThreadFactory,
    eventReporter: a,
    private val support: ExoPlayerSupport,
) : VideoPlayer(context, networkHelper, apiLevel, settings, timeSource, networkState, threadFactory, eventReporter) {
    /**
     * Same lifecycle as the media3 player's field: set by preparePlayer, cleared by releasePlayer.
     */
    private var player: com.google.android.exoplayer2.ExoPlayer? = null

    /**
     * Unlike the media3 name, there is no elvis fallback on the version call.
     */
    override val playerName: String
        get() = "EXOPLAYER " + com.google.firebase.crashlytics.internal.settings.a.o()

    /**
     * Same HLS-first order, but the result is an ExoPlayerLibrary entry, the type that
     * support.isAvailable takes.
     */
    override fun requiredLibrary(url: ResolvedUrl): ExoPlayerLibrary = when {
        url.isHls() -> ExoPlayerLibrary.EXOPLAYER_HLS_MEDIA_SOURCE
        url.isDash() -> ExoPlayerLibrary.EXOPLAYER_DASH
        else -> ExoPlayerLibrary.EXOPLAYER
    }

    /**
     * Asks the injected support object, not a static call.
     */
    override fun isLibraryAvailable(url: ResolvedUrl): Boolean = support.isAvailable(requiredLibrary(url))

    /**
     * Mirrors the media3 build step for step with ExoPlayer 2 classes, so the base gets the same
     * state codes and callbacks from either library.
     */
    override fun preparePlayer(url: String, looper: Looper) {
        val exo = com.google.android.exoplayer2.ExoPlayer.Builder(context)
            .setLooper(looper)
            .setMediaSourceFactory(
                com.google.android.exoplayer2.source.DefaultMediaSourceFactory(dataSourceFactory.createDataSourceFactory(context))
            )
            .setTrackSelector(trackSelectorFactory.createTrackSelector(context))
            .setLoadControl(loadControlFactory.createLoadControl(if (playerSettings.enabled) loadControlBuffers else null))
            .build()
        player = exo
        exo.addListener(object : com.google.android.exoplayer2.Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) = onPlaybackState(playbackState)

            override fun onRenderedFirstFrame() = onFirstFrame()

            override fun onPlayerError(error: com.google.android.exoplayer2.PlaybackException) = onPlayerError(error.errorCodeName)
        })
        exo.addAnalyticsListener(object : com.google.android.exoplayer2.analytics.AnalyticsListener {
            override fun onVideoInputFormatChanged(
                eventTime: com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                format: com.google.android.exoplayer2.Format,
                decoderReuseEvaluation: com.google.android.exoplayer2.decoder.DecoderReuseEvaluation?,
            ) = onVideoFormat(format.width, format.height, format.codecs, format.sampleMimeType, format.bitrate, format.frameRate)
        })
        exo.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(url))
        exo.playWhenReady = true
        exo.prepare()
    }

    override fun readPlayerState() {
        val exo = player ?: return
        // TIME_UNSET maps to 0 here as well.
        videoLength = if (exo.duration == com.google.android.exoplayer2.C.TIME_UNSET) 0L else exo.duration
        isLive = exo.isCurrentMediaItemLive
        exo.videoDecoderCounters?.let {
            droppedFrames = it.droppedBufferCount
            renderedFrames = it.renderedOutputBufferCount
        }
    }

    override fun releasePlayer() {
        player?.release()
        player = null
    }
}
