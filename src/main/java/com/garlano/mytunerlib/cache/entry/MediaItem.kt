package com.garlano.mytunerlib.cache.entry

import com.garlano.mytunerlib.cache.MediaType
import com.garlano.mytunerlib.cache2.Metadata
import com.garlano.mytunerlib.cache2.TrackSerializer
import com.garlano.mytunerlib.model.station.kind.ItemKind

/**
 * An entry of the local cache: a cached station, its details or a track. Each kind overrides what
 * it holds; what a kind does not hold reads as empty.
 */
abstract class MediaItem {
    open val id: Long get() = 0L
    open val name: String get() = ""
    open val cachedAt: Long get() = 0L
    open val updatedAt: Long get() = cachedAt
    open val state: Metadata get() = Metadata()
    open val source: ItemKind? get() = null
    open val type: MediaType? get() = null

    open fun getPosition(): Long = 0L
    open fun getDuration(): Long = 0L
    open fun getTitle(): String = name
    open fun getMetadata(): Metadata = state
    open fun getSerializer(): TrackSerializer? = null
    open fun getTimestamp(): Long = cachedAt
    open fun getFactory(): TrackSerializer? = getSerializer()
}
