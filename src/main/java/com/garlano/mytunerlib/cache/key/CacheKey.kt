/*
 * Holds an integer type, an integer version and a string key; two instances are equal only when
 * all three fields match, and hashCode combines those same three fields.
 */
package com.garlano.mytunerlib.cache.key

class CacheKey(
    val type : Int,
    val version : Int,
    @Transient val key : String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CacheKey) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (key != other.key) {
            return false
        }
        return version == other.version
    }

    override fun hashCode(): Int =
        (type.hashCode() * 31 + key.hashCode()) * 31 + version.hashCode()
}
