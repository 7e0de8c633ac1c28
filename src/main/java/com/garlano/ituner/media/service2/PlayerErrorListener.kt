package com.garlano.ituner.media.service2

/** Told when a player fails: the error code, the stream type (or 0) and "LOCAL" or "REMOTE". */
interface PlayerErrorListener {
    fun onPlayerError(code: Int, streamType: Int, origin: String)
}
