package com.garlano.ituner.media.service2.dependencies.metadata

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The song metadata under the name MetadataUpdateTask gives it. */
typealias StreamMetadata = SongMetadata

/**
 * The song a stream is playing: from the metadata server (with its track id) or from the stream's
 * own ICY title (no id). [startedAt] is when this song was first seen; it takes no part in
 * equality, so the same song seen again is not a new one. [artist] is empty when the source names
 * none; [source] says which source it came from ("server" or "stream"). Neither source gives an
 * album, so [album] stays null unless one is handed in.
 */
data class SongMetadata(
    val songId: Long?,
    val title: String?,
    val artist: String,
    val artUrl: String?,
    val rawMetadata: String,
    val source: String,
    val album: String? = null,
) {
    var startedAt: Date = Date()

    /** The title as the metadata step (MetadataUpdateTask) reads it: empty when unknown. */
    val song: String get() = title.orEmpty()

    val artworkUrl: String? get() = artUrl

    /** "Artist - Title", or whichever of the two is known; null when neither is. */
    fun displaySubtitle(): String? =
        listOfNotNull(artist.takeIf { it.isNotBlank() }, title?.takeIf { it.isNotBlank() })
            .takeIf { it.isNotEmpty() }
            ?.joinToString(" - ")

    companion object {
        /** The time as the statistics server takes it: ISO-8601 in UTC. */
        fun isoUtc(date: Date): String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(date)
    }
}
