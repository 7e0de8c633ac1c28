/*
 * Plays one stream at a time through a media3 ExoPlayer. setSource builds a MediaItem that carries
 * title, artist and artwork metadata; play then checks the item's content type, loads it, seeks if
 * asked and prepares it. active records whether playback was requested, and isPreparing is raised
 * by play and cleared by reset or stop. The equalizer lives in eqController.a_4: it is created on
 * first use for the player's audio session and freed in release. An ExoPlayerListener is attached
 * at construction and torn down by release.
 */
package com.garlano.mytunercustomplayer.exoplayer

import android.content.Context
import android.media.audiofx.Equalizer
import android.net.Uri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.airbnb.lottie.network.d
import com.garlano.mytunercustomplayer.CustomPlayer
import com.garlano.mytunercustomplayer.exoplayer.exceptions.UnsupportedStreamTypeException
import timber.log.Timber

/**
 * The local player: a media3 ExoPlayer that plays the stream URL it is given. State changes go to
 * [stateListener] (through [ExoPlayerListener]), errors to the switcher's error listener, ICY
 * stream titles to [metadataCallback]. [eqController] holds the Equalizer on the player's audio
 * session (a_4).
 */
class ExoCustomPlayer(context: Context, @JvmField val eqController: com.google.firebase.platforminfo.c) : CustomPlayer {
    private val mediaSourceFactory = DefaultMediaSourceFactory(context)

    /**
     * Passing true with the audio attributes lets the player handle audio focus itself.
     * setHandleAudioBecomingNoisy pauses playback when the audio output becomes noisy, such as
     * when headphones are unplugged.
     */
    val player: ExoPlayer = ExoPlayer.Builder(context.applicationContext)
        .setMediaSourceFactory(mediaSourceFactory)
        .setAudioAttributes(
            AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(),
            true
        )
        .setHandleAudioBecomingNoisy(true)
        .build()

    @JvmField var stateListener: d? = null
    @JvmField var errorListener: d? = null
    /** Carries the switcher (b_4) whose event bus receives the stream titles. */
    @JvmField var metadataCallback: androidx.appcompat.widget.w? = null
    @JvmField var sourceUrl: String? = null
    @JvmField var isPreparing = false
    @JvmField var streamTitle = ""
    private var mediaItem: MediaItem? = null
    private var active = false
    private val listener = ExoPlayerListener(this)

    val callback: d? get() = stateListener

    init {
        player.addListener(listener)
    }

    override fun getCurrentPosition(): Long = player.currentPosition

    /**
     * A duration the player does not know, as with a live stream, is C.TIME_UNSET and is reported
     * as -1.
     */
    override fun getDuration(): Long = player.duration.takeIf { it != C.TIME_UNSET } ?: -1L

    override fun isPlaying(): Boolean = player.isPlaying

    override fun isActive(): Boolean = active

    /**
     * Unlike stop, this also clears the player's items. The stored mediaItem survives, so a later
     * play sets it again.
     */
    override fun reset() {
        active = false
        isPreparing = false
        player.stop()
        player.clearMediaItems()
    }

    override fun setSource(url: String?, title: String?, subtitle: String?, imageUrl: String?) {
        sourceUrl = url
        // A null url parses as an empty Uri, so the MediaItem is still built; play then infers its
        // type from that empty Uri.
        val uri = Uri.parse(url ?: "")
        val metadata = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(subtitle)
            .setArtworkUri(imageUrl?.let(Uri::parse))
            .build()
        mediaItem = MediaItem.Builder().setUri(uri).setMediaMetadata(metadata).build()
    }

    override fun play(position: Long, autoPlay: Boolean) {
        // Calling play before any setSource throws with CONTENT_TYPE_OTHER.
        val item = mediaItem ?: throw UnsupportedStreamTypeException(C.CONTENT_TYPE_OTHER)
        // A stream that needs a media3 module this build doesn't carry can't be played here.
        val type = Util.inferContentType(item.localConfiguration!!.uri)
        // Both checks run before any state changes. A stream whose inferred type (for example HLS
        // for a ".m3u8" URL) the factory cannot handle throws while active and isPreparing keep
        // their previous values.
        if (type !in mediaSourceFactory.supportedTypes) throw UnsupportedStreamTypeException(type)
        Timber.d("play(%s, position=%d, autoPlay=%b)", sourceUrl, position, autoPlay)
        // play(position, false) prepares the stream but leaves active false, matching
        // playWhenReady.
        active = autoPlay
        isPreparing = true
        player.setMediaItem(item)
        // A negative position, such as -1, skips the seek, so the player starts at its default
        // position.
        if (position >= 0) player.seekTo(position)
        player.playWhenReady = autoPlay
        player.prepare()
    }

    override fun pause() {
        active = false
        player.pause()
    }

    override fun resume() {
        active = true
        // After stop the player is idle and would not start again without a new prepare.
        if (player.playbackState == androidx.media3.common.Player.STATE_IDLE) player.prepare()
        player.play()
    }

    override fun stop() {
        active = false
        isPreparing = false
        player.stop()
    }

    override fun seekTo(position: Long) = player.seekTo(position)

    /** Applies an equalizer preset to the player's audio session; -1 turns the equalizer off. */
    fun applyEqualizerPreset(preset: Short) {
        // Until the player has an audio session, the preset is dropped silently.
        val sessionId = player.audioSessionId.takeIf { it != C.AUDIO_SESSION_ID_UNSET } ?: return
        // The Equalizer is made once at priority 0 and stored in a_4, so later presets reuse it
        // and release can free it.
        val equalizer = eqController.a_4 as Equalizer? ?: Equalizer(0, sessionId).also { eqController.a_4 = it }
        if (preset.toInt() == -1) {
            equalizer.enabled = false
        } else {
            equalizer.usePreset(preset)
            equalizer.enabled = true
        }
    }

    /**
     * The order is: detach the listener, free and clear the equalizer, then release the player.
     */
    fun release() {
        listener.onDestroy()
        (eqController.a_4 as Equalizer?)?.release()
        eqController.a_4 = null
        player.release()
    }
}
