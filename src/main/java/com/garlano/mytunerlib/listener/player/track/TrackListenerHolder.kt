package com.garlano.mytunerlib.listener.player.track

import com.garlano.mytunerlib.settings.audio.AudioTrack2

/** Holds the listener that is told about each audio track the player reports. */
class TrackListenerHolder(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onTrack(track: AudioTrack2)
    }
}
