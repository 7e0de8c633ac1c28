package com.garlano.ituner.media.service2.dependencies.volume

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

/**
 * Watches the system settings for media volume changes and calls [onIncreased] each time the
 * music stream's volume goes up.
 */
class VolumeObserver(handler: Handler, context: Context, private val onIncreased: () -> Unit) : ContentObserver(handler) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (volume > lastVolume) onIncreased()
        lastVolume = volume
    }
}
