package com.tordato.countryradios

import android.media.MediaMetadata
import android.media.Rating
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession

/**
 * What the system's media session service does between a session and its controllers, which
 * Robolectric leaves out: a controller's transport controls reach the session's callback, and the
 * session's metadata and playback state reach every controller; so do a controller's commands. Tests that need it name these
 * shadows in their @Config (RelayMediaSession, RelayMediaController, RelayTransportControls).
 */
object SessionRelay {
    private var callback: MediaSession.Callback? = null
    private var handler: Handler? = null
    var metadata: MediaMetadata? = null
        private set
    var state: PlaybackState? = null
        private set
    private val controllers = mutableListOf<RelayMediaController>()

    /** Forgets the last test's session and controllers. */
    fun reset() {
        callback = null
        handler = null
        metadata = null
        state = null
        controllers.clear()
    }

    /** A command from a controller, handed to the session's callback on the session's thread. */
    internal fun toSession(command: MediaSession.Callback.() -> Unit) {
        val target = callback ?: return
        (handler ?: Handler(Looper.getMainLooper())).post { target.command() }
    }

    internal fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        this.callback = callback
        this.handler = handler
    }

    internal fun setMetadata(metadata: MediaMetadata?) {
        this.metadata = metadata
        controllers.toList().forEach { it.setMetadata(metadata); it.executeOnMetadataChanged(metadata) }
    }

    internal fun setState(state: PlaybackState?) {
        this.state = state
        controllers.toList().forEach { it.setPlaybackState(state); it.executeOnPlaybackStateChanged(state) }
    }

    internal fun add(controller: RelayMediaController) {
        if (controller !in controllers) controllers.add(controller)
    }
}

@Implements(MediaSession::class)
class RelayMediaSession : ShadowMediaSession() {
    @Implementation
    fun setCallback(callback: MediaSession.Callback?, handler: Handler?) = SessionRelay.setCallback(callback, handler)

    @Implementation
    fun setMetadata(metadata: MediaMetadata?) = SessionRelay.setMetadata(metadata)

    @Implementation
    fun setPlaybackState(state: PlaybackState?) = SessionRelay.setState(state)
}

@Implements(MediaController::class)
class RelayMediaController : ShadowMediaController() {
    @Implementation
    override fun registerCallback(callback: MediaController.Callback, handler: Handler?) {
        super.registerCallback(callback, handler)
        SessionRelay.add(this)
    }

    @Implementation
    override fun getMetadata(): MediaMetadata? = SessionRelay.metadata

    @Implementation
    override fun getPlaybackState(): PlaybackState? = SessionRelay.state

    @Implementation
    fun sendCommand(command: String, args: Bundle?, cb: ResultReceiver?) {
        // The compat library's own requests (its extra binder) have no app callback.
        if (command.startsWith("android.support.v4.media.session.command.")) return
        SessionRelay.toSession { onCommand(command, args, cb) }
    }
}

@Implements(MediaController.TransportControls::class)
class RelayTransportControls {
    @Implementation
    fun play() = SessionRelay.toSession { onPlay() }

    @Implementation
    fun pause() = SessionRelay.toSession { onPause() }

    @Implementation
    fun stop() = SessionRelay.toSession { onStop() }

    @Implementation
    fun playFromMediaId(mediaId: String?, extras: Bundle?) = SessionRelay.toSession { onPlayFromMediaId(mediaId, extras) }

    @Implementation
    fun setRating(rating: Rating?) = SessionRelay.toSession { onSetRating(rating!!) }
}
