/*
 * Describes one station's id, genres, name, links, size, timestamps and descriptive text as a
 * PlaybackRecord whose id is stationId.
 */
package com.garlano.mytunerlib.model

import com.garlano.mytunerlib.model.station.kind.ItemKind
import java.util.ArrayList

data class StationInfo(
    val stationId: Long,
    val genres: ArrayList<String>,
    val name: String,
    val logoUrl: String,
    val streamUrl: String,
    val width: Int,
    val height: Int,
    val createdAt: Long,
    val updatedAt: Long,
    val country: String,
    val isLive: Boolean,
    val isFavorite: Boolean,
    val language: String,
    val frequency: String,
    val description: String,
    val website: String,
    val slogan: String
) : PlaybackRecord() {

    override val kind: ItemKind
        get() = DEFAULT_FACTORY

    override val id: Long
        get() = stationId

    companion object {
        @JvmField
        val DEFAULT_FACTORY = InfoFactory()
    }
}
