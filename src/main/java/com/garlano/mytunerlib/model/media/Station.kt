/*
 * Describes one station with its position, name, stream and logo URLs, buffer and volume values,
 * and counters; most fields are nullable.
 */
package com.garlano.mytunerlib.model.media

import com.garlano.mytunerlib.common.items.MediaItem

data class Station (
        @Transient val stationId: String,
        val updatedAt: Long,
        val latitude: Double,
        val longitude: Double,
        val name: String,
        val rating: Double?,
        val bitrate: Float?,
        val minBuffer: Float?,
        val maxBuffer: Float?,
        val volume: Float?,
        val genre: String?,
        val listeners: Int?,
        val favorite: Boolean,
        val country: String?,
        val votes: Long?,
        val website: String?,
        val createdAt: Long?,
        val logoUrl: String?,
        val streamUrl: String?,
        val clickCount: Long?,
        val language: String?,
        val position: Int?
) : MediaItem() {
    /**
     * MediaItem's a() answers with stationId, the one field that identifies the station.
     */
    override fun a(): String {
        return stationId;
    }

    companion object {
        @JvmField
        val SCHEMA_VERSION = 0
    }
}
