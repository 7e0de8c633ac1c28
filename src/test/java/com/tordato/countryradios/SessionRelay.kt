package com.tordato.countryradios

import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.support.v4.media.session.MediaSessionCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Test helper for what the host lacks: Robolectric has no media session service, so a media
 * controller's commands and transport controls never reach the session. These shadows relay them
 * to the callback of the session that set one last (the app's one session, MediaService2's), as
 * the system would. Use with @Config(shadows = [SessionRelay.Session::class,
 * SessionRelay.Controller::class, SessionRelay.Transport::class]).
 */
object SessionRelay {
    @Volatile
    private var callback: MediaSession.Callback? = null

    /** The app's MediaSessionCompat.Callback behind the framework callback the session was given. */
    private fun target(): MediaSessionCompat.Callback? {
        val fwk = callback ?: return null
        val outer = fwk.javaClass.getDeclaredField("this$0").apply { isAccessible = true }
        return outer.get(fwk) as MediaSessionCompat.Callback
    }

    @ForType(MediaSession::class)
    interface SessionReflector {
        @Direct
        fun setCallback(callback: MediaSession.Callback?, handler: Handler?)
    }

    @Implements(MediaSession::class)
    class Session : ShadowMediaSession() {
        @RealObject
        private lateinit var session: MediaSession

        @Implementation
        protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
            reflector(SessionReflector::class.java, session).setCallback(callback, handler)
            SessionRelay.callback = callback
        }
    }

    @Implements(MediaController::class)
    class Controller : ShadowMediaController() {
        @Implementation
        protected fun sendCommand(command: String, args: Bundle?, cb: ResultReceiver?) {
            // The compat library's own requests (its extra binder) have no app callback.
            if (command.startsWith("android.support.v4.media.session.command.")) return
            target()?.onCommand(command, args, cb)
        }
    }

    @Implements(MediaController.TransportControls::class)
    class Transport {
        @Implementation
        protected fun play() {
            target()?.onPlay()
        }

        @Implementation
        protected fun pause() {
            target()?.onPause()
        }

        @Implementation
        protected fun stop() {
            target()?.onStop()
        }

        @Implementation
        protected fun playFromMediaId(mediaId: String?, extras: Bundle?) {
            target()?.onPlayFromMediaId(mediaId, extras)
        }
    }
}
