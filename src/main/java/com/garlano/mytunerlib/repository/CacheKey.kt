/*
 * BaseKey whose equality and hash cover key, timestamp, page index, page size and the optional
 * category; keyName returns key.
 */
package com.garlano.mytunerlib.repository

class CacheKey(
    @Transient val key: String,
    val timestamp: Long,
    val pageIndex: Int,
    val pageSize: Int,
    val category: Int?
) : BaseKey() {

    override fun keyName(): String = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return key == other.key &&
                timestamp == other.timestamp &&
                pageIndex == other.pageIndex &&
                pageSize == other.pageSize &&
                category == other.category
    }

    /**
     * Follows the same multiply-by-31 chain as equals; a null category adds 0, so any two keys
     * that are equal also hash the same.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + pageIndex.hashCode()
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }
}
