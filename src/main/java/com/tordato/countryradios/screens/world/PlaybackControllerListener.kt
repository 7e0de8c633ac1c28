package com.tordato.countryradios.screens.world

import com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener
import java.lang.ref.WeakReference

/**
 * The world list's media connection listener: keeps what plays on the fragment (a collected
 * fragment is left alone) and redraws the list.
 */
class PlaybackControllerListener(private val reference: WeakReference<WorldPlayablesFragment>) : MediaServiceConnectionListener {
    override fun onConnected(controller: android.support.v4.media.j) {
        val fragment = reference.get() ?: return
        fragment.isPlaying = com.garlano.ituner.application.activities.SynctifyServiceCallback.isPlaying(controller.m())
        fragment.mediaMapping = com.google.common.util.concurrent.e.n(controller.l())
        fragment.adapter?.notifyDataSetChanged()
    }

    override fun onDisconnected() {
        val fragment = reference.get() ?: return
        fragment.isPlaying = false
        fragment.mediaMapping = null
        fragment.adapter?.notifyDataSetChanged()
    }
}
