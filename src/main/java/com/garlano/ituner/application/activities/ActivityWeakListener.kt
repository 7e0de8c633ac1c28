package com.garlano.ituner.application.activities

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.tordato.countryradios.screens.favoritesrecents.FavoritesRecentsFragment
import java.lang.ref.WeakReference

/**
 * Controller callback of the favorites screen (kind 2), held weakly: the playing item goes into
 * the screen's list state; a collected fragment is left alone.
 */
class ActivityWeakListener(private val reference: WeakReference<*>, private val kind: Int) : MediaControllerCompat.Callback() {
    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        (reference.get() as? FavoritesRecentsFragment)?.postListState()
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        val fragment = reference.get() as? FavoritesRecentsFragment ?: return
        fragment.selectedItem = com.google.common.util.concurrent.e.n(metadata)
        fragment.postListState()
    }
}
