package com.garlano.ituner.media.service2.dependencies.streams

/** The outcome of choosing the next stream to try. */
sealed interface StreamSelection

/** Play [url], a stream of [group]. */
data class FoundStream(val url: String, val group: StreamGroup?) : StreamSelection

/** Every stream of every group was tried. */
data object NoStream : StreamSelection

/** One stream URL of a playable. */
class Stream(val url: String?)

/** Streams that are alternatives of one another (same quality/source); tried in order. */
class StreamGroup(val name: String, val streams: java.util.Queue<Stream>) {
    override fun toString() = "StreamGroup($name, ${streams.size} streams)"
}
