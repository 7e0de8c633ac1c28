package com.garlano.ituner.media.service2.connection

/** Hears a screen's connection to the playback service: the controller once connected, and the loss of it. */
interface MediaServiceConnectionListener {
    fun onConnected(controller: android.support.v4.media.j)

    fun onDisconnected()
}
