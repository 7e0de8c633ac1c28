/*
 * Represents one station configuration entry as a PlaybackRecord. The record's id is the
 * construction timestamp, and its kind is always the shared companion FACTORY. Equality and
 * hashing use all seven constructor values.
 */
package com.garlano.mytunerlib.remoteconfig

import com.garlano.mytunerlib.data.types.SourceType
import com.garlano.mytunerlib.model.PlaybackRecord
import com.garlano.mytunerlib.model.station.kind.ItemKind

class StationConfig(
    private val timestamp: Long,
    val key: String?,
    val value: String,
    val label: String?,
    val version: Long,
    val source: SourceType,
    val region: String?
) : PlaybackRecord() {

    /**
     * Every instance returns the same FACTORY object, and kind delegates here.
     */
    fun getSerializer(): ItemKind = FACTORY

    fun getTimestamp(): Long {
        return timestamp
    }

    override val kind: ItemKind get() = getSerializer()
    /**
     * Two configs built with the same timestamp share an id even when equals tells them apart.
     */
    override val id: Long get() = timestamp

    /**
     * Compares all seven values, including the private timestamp and the nullable key, label and
     * region.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StationConfig) return false
        if (timestamp != other.timestamp) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (label != other.label) return false
        if (version != other.version) return false
        if (source != other.source) return false
        if (region != other.region) return false
        return true
    }

    /**
     * Null key, label or region each add 0. The 31-multiplier chain runs in the same order as
     * equals.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    companion object FACTORY : ItemKind
}
