/*
 * Holds a snapshot of numeric configuration values as a PlaybackRecord. Because it is a data
 * class, equals, hashCode and copy cover all fourteen constructor values, including the private
 * timestamp.
 */
package com.garlano.mytunerlib.remoteconfig.value

import com.garlano.mytunerlib.model.PlaybackRecord
import com.garlano.mytunerlib.model.station.kind.ItemKind

data class ConfigSnapshot(
    private val timestamp: Long,
    val name: String,
    val rate: Double,
    val duration: Double,
    val volume: Double,
    val startTime: Long,
    val endTime: Long,
    val width: Int,
    val height: Int,
    val quality: Int,
    val lat: Double,
    val lng: Double,
    val score: Float,
    val expiresAt: Long
) : PlaybackRecord() {

    fun getSerializer(): ItemKind = FACTORY

    fun getTimestamp(): Long {
        return timestamp
    }

    override val kind: ItemKind get() = getSerializer()
    /**
     * The timestamp doubles as the record id.
     */
    override val id: Long get() = timestamp

    companion object FACTORY : ItemKind
}
