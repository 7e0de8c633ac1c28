package com.garlano.mytunerlib.telemetry

import com.garlano.mytunerlib.data.model.api.request.Request
import com.garlano.mytunerlib.data.recording.Recordable

/**
 * Equality and hashCode cover all eight fields, comparing entries and tags by content.
 */
data class PlaybackRecord(
    val index: Int,
    val entries: List<*>,
    val flags: Int,
    val timestamp: Long,
    val title: String,
    val tags: ArrayList<*>,
    val rank: Int?,
    val label: String
) : Request(), Recordable
