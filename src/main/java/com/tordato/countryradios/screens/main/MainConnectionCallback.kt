package com.tordato.countryradios.screens.main

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import timber.log.Timber

/** The main screen's controller callback: logs what the player does. */
class MainConnectionCallback : MediaControllerCompat.Callback() {
    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        Timber.d("playback state %s", state?.state)
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        Timber.d("now playing %s", metadata?.description?.mediaId)
    }
}
