/*
 * Holds one cached station with optional stream and image URLs and an active flag, as a media item
 * in the cache.
 */
package com.garlano.mytunerlib.cache.entry

import com.garlano.mytunerlib.cache.MediaType
import com.garlano.mytunerlib.cache2.Metadata
import com.garlano.mytunerlib.model.station.kind.ItemKind

data class CachedStationDetails(
    override val id: Long,
    override val name: String,
    override val cachedAt: Long,
    val url: String?,
    val imageUrl: String?,
    override val updatedAt: Long,
    val active: Boolean,
    override val state: Metadata,
) : MediaItem() {
    /**
     * Both source and type return the single shared TYPE, so every instance reports the same kind.
     */
    override val source: ItemKind
        get() = TYPE

    override val type: MediaType
        get() = TYPE

    companion object {
        @JvmField
        val TYPE = CachedStationDetailsType()
    }
}
