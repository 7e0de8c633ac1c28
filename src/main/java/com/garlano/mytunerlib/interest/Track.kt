package com.garlano.mytunerlib.interest

import com.garlano.mytunerlib.model.station.kind.ItemKind
import com.garlano.mytunerlib.media.MediaKind
import com.garlano.mytunerlib.media.TrackSource
import com.garlano.mytunerlib.media.items.MediaItem

/**
 * Only explicit and genres are new here; every other constructor field overrides a MediaItem
 * member.
 */
data class Track(
    override val trackId: Long,           // Identificador único de la pista
    override val title: String, // Título de la pista
    override val offset: Long,                    // Marca de tiempo de inicio de la pista
    override val duration: Long,                    // Duración de la pista
    val explicit: Boolean,                 // Si la pista tiene contenido sensible
    override val source: TrackSource, // dónde vive
    val genres: ArrayList<String>,           // lista de géneros
) : MediaItem() {
    /**
     * Declared in the body, so left out of equals, hashCode, copy and toString.
     */
    override val kind: MediaKind
        get() = FORMAT
    override val format: ItemKind
        get() = FORMAT

    companion object {
        // Single shared instance serving as both kind and format
        private val FORMAT = TrackFormat()
    }
}
