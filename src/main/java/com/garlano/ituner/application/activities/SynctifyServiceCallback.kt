package com.garlano.ituner.application.activities

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.tordato.countryradios.screens.home.recents.RecentsFragment2
import com.tordato.countryradios.screens.regions.detail.RegionDetailFragment
import java.lang.ref.WeakReference

/**
 * Controller callback of a station list (kind 8: RegionDetailFragment, 4: RecentsFragment2), held
 * weakly: marks the playing station in the fragment's list; a collected fragment is left alone.
 */
open class SynctifyServiceCallback(private val reference: WeakReference<*>, private val kind: Int) : MediaControllerCompat.Callback() {
    private var playing = false
    private var mapping: SessionMapping? = null

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        playing = isPlaying(state)
        show()
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        mapping = com.google.common.util.concurrent.e.n(metadata)
        show()
    }

    private fun show() {
        when (val fragment = reference.get()) {
            is RegionDetailFragment -> {
                fragment.sessionMapping = mapping
                fragment.adapter?.setPlaybackState(playing, mapping)
            }
            is RecentsFragment2 -> {
                fragment.isPlaying = playing
                fragment.sessionMapping = mapping
                fragment.adapter?.setPlaybackState(playing, mapping)
            }
        }
    }

    companion object {
        /** Playing counts while the player plays, buffers or connects. */
        @JvmStatic
        fun isPlaying(state: PlaybackStateCompat?): Boolean = state?.state.let {
            it == PlaybackStateCompat.STATE_PLAYING || it == PlaybackStateCompat.STATE_BUFFERING || it == PlaybackStateCompat.STATE_CONNECTING
        }
    }
}

/** The same callback under the name RecentsFragment2 uses. */
class WeakFragmentCallback(reference: WeakReference<*>, kind: Int) : SynctifyServiceCallback(reference, kind)
