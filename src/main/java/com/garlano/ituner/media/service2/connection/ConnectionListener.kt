package com.garlano.ituner.media.service2.connection

/**
 * Hears a screen's media-service connection: n(controller) when the session's metadata or state
 * changed (the controller gives both), o() when playback went away, onDisconnected() when the
 * connection is lost.
 */
interface ConnectionListener {
    fun n(controller: android.support.v4.media.j)

    fun o()

    fun onDisconnected()
}
