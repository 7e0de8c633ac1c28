/*
 * Stops playback when the sleep timer's broadcast arrives. It connects a MediaBrowserCompat to
 * MediaService2 and sends stop through a controller built from the service's session token.
 * goAsync keeps the broadcast open while the connection is pending, and both connection callbacks
 * end it with finish.
 */
package com.garlano.ituner.utils

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import com.garlano.ituner.media.service2.MediaService2
import timber.log.Timber

/**
 * The sleep timer's alarm (action com.tordato.action.ACTION_STOP_TIMER): stops playback through
 * the media service's session; stopping also clears the timer and its notification.
 */
class SleepTimerFinishedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "com.tordato.action.ACTION_STOP_TIMER") return
        // goAsync lets onReceive return before the asynchronous connection completes; each
        // callback path must call finish on this result to end the broadcast.
        val pending = goAsync()
        // Declared as a nullable var before construction so the callback object, built inside the
        // constructor call, can refer to the browser once it is assigned.
        var browser: MediaBrowserCompat? = null
        browser = MediaBrowserCompat(
            context,
            ComponentName(context, MediaService2::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() {
                    val connected = browser ?: return
                    Timber.i("Sleep timer finished, stopping playback")
                    MediaControllerCompat(context, connected.sessionToken).transportControls.stop()
                    // Disconnecting releases the browser's connection to the service before the
                    // broadcast is finished.
                    connected.disconnect()
                    pending.finish()
                }

                override fun onConnectionFailed() {
                    Timber.w("Sleep timer finished, but the media service is not reachable")
                    pending.finish()
                }
            },
            null,
        )
        browser.connect()
    }
}
