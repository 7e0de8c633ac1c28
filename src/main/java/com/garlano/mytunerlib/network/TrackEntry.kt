/*
 * Holds one track as an immutable MediaItem: its source url, optional size, dimensions, MIME type
 * and artist, an explicit flag, and the timestamp, title, duration, position and metadata that the
 * overridden getters expose. Equality and hashing cover all twelve constructor values. The
 * serializer comes from the companion object FACTORY, which all instances share.
 */
package com.garlano.mytunerlib.network

import com.garlano.mytunerlib.cache2.Metadata
import com.garlano.mytunerlib.cache2.TrackSerializer
import com.garlano.mytunerlib.cache.entry.MediaItem

class TrackEntry(
    private val timestamp: Long,
    private val title: String,
    private val duration: Long,
    val url: String,
    val size: Long?,
    val width: Int?,
    val height: Int?,
    val mimeType: String?,
    val artist: String?,
    private val position: Long,
    val explicit: Boolean,
    private val metadata: Metadata,
) : MediaItem() {

    /**
     * Title, duration, position and metadata are private, so code outside the class can read them
     * only through these overrides, which return the constructor values unchanged.
     */
    override fun getPosition() = position
    override fun getDuration() = duration
    override fun getTitle() = title
    override fun getMetadata() = metadata

    /**
     * getSerializer and getFactory both hand back the same companion FACTORY, whatever the
     * instance.
     */
    override fun getSerializer() = FACTORY

    override fun getTimestamp(): Long {
        return timestamp
    }

    /**
     * Only another TrackEntry can be equal. Two entries with the same url still differ if any
     * other value differs, such as the timestamp or the position.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackEntry) return false
        if (timestamp != other.timestamp) return false
        if (title != other.title) return false
        if (duration != other.duration) return false
        if (url != other.url) return false
        if (size != other.size) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (mimeType != other.mimeType) return false
        if (artist != other.artist) return false
        if (position != other.position) return false
        if (explicit != other.explicit) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Folds the same twelve values as equals, in a fixed order with multiplier 31, so equal
     * entries get equal hashes. Null optional values add 0, and explicit adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (artist?.hashCode() ?: 0)
        result = 31 * result + position.hashCode()
        result = 31 * result + (if (explicit) 1 else 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun getFactory(): TrackSerializer {
        return FACTORY
    }

    companion object FACTORY : TrackSerializer
}
