/*
 * BaseKey whose identity covers all six fields, with keyName returning the key string.
 */
package com.garlano.mytunerlib.repository

class ArtworkCacheKey(
    @Transient val key: String,
    val timestamp: Long,
    val url: String?,
    val path: String?,
    val width: Int,
    val height: Int?
) : BaseKey() {

    override fun keyName(): String = key

    /**
     * The is check admits subclasses; nullable url, path and height match when both sides are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArtworkCacheKey) return false
        return key == other.key &&
                timestamp == other.timestamp &&
                url == other.url &&
                path == other.path &&
                width == other.width &&
                height == other.height
    }

    /**
     * Each null field adds 0, which matches equals treating two nulls as equal; a field added to
     * equals must also be added here, or equal keys could hash differently.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + width.hashCode()
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }
}
