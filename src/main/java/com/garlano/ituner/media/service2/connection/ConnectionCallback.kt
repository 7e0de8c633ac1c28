package com.garlano.ituner.media.service2.connection

/** Hears the media browser connection of the playback service. */
interface ConnectionCallback {
    fun onDisconnected()
}
