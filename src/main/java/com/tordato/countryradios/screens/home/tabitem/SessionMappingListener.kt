/*
 * Updates the playback marks of a RegionDetailFragment's station list as the media service
 * connects and disconnects. The fragment is reached only through the weak reference, so a
 * collected fragment or a reference to another type is silently skipped.
 */
package com.tordato.countryradios.screens.home.tabitem

import com.garlano.ituner.application.activities.SynctifyServiceCallback
import com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener
import com.tordato.countryradios.screens.regions.detail.RegionDetailFragment
import java.lang.ref.WeakReference

/**
 * Media connection listener of a station list (kind 1: RegionDetailFragment), held weakly: marks
 * what plays once connected, and nothing once disconnected.
 */
class SessionMappingListener(private val kind: Int, private val reference: WeakReference<*>) : MediaServiceConnectionListener {
    override fun onConnected(controller: android.support.v4.media.j) {
        val fragment = reference.get() as? RegionDetailFragment ?: return
        // The stored mapping is reused for the adapter call below, so both stay in step.
        fragment.sessionMapping = com.google.common.util.concurrent.e.n(controller.l())
        fragment.adapter?.setPlaybackState(SynctifyServiceCallback.isPlaying(controller.m()), fragment.sessionMapping)
    }

    override fun onDisconnected() {
        val fragment = reference.get() as? RegionDetailFragment ?: return
        fragment.sessionMapping = null
        // A disconnect clears the marks so that no station stays highlighted.
        fragment.adapter?.setPlaybackState(false, null)
    }
}
