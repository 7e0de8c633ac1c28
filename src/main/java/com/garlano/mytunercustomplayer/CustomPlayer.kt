package com.garlano.mytunercustomplayer

/**
 * A player the service can route playback to: the local ExoPlayer or a remote (Cast) receiver.
 * A source is set first, then played from a position (-1 = from the live edge / start).
 */
interface CustomPlayer {
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun isPlaying(): Boolean

    /** True from play() until pause, stop or reset: playback was asked for. */
    fun isActive(): Boolean
    fun reset()
    fun setSource(url: String?, title: String?, subtitle: String?, imageUrl: String?)
    fun play(position: Long, autoPlay: Boolean)
    fun pause()
    fun resume()
    fun stop()
    fun seekTo(position: Long)
}
