/*
 * Holds one cached station tagged with its Origin and an active flag, as a media item whose source
 * and type are both the single shared TYPE object.
 */
package com.garlano.mytunerlib.cache2

import com.garlano.mytunerlib.cache.entry.MediaItem
import com.garlano.mytunerlib.model.station.kind.ItemKind

public data class CachedStation(
    override val id: Long,
    override val name: String,
    override val cachedAt: Long,
    val origin: Origin,
    override val updatedAt: Long,
    val active: Boolean,
    override val state: Metadata,
    ) : MediaItem() {
    override val source: ItemKind
        get() = TYPE

    override val type: MediaType
        get() = TYPE

    companion object {
        @JvmField
        val TYPE = CachedStationType()
    }
}
