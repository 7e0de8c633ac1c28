package com.garlano.ituner.media.service2.connection

/** Hears the media browser connection of the playback service: what plays changed, or it was lost. */
interface ConnectionCallback {
    fun onDisconnected()

    /** The session's metadata changed; the controller gives the new metadata and state. */
    fun onMetadataChanged(controller: android.support.v4.media.j)
}
