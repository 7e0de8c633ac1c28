package com.garlano.mytunerlib.telemetry

import com.garlano.mytunerlib.data.model.api.request.Request
import com.garlano.mytunerlib.data.recording.Recordable

/**
 * Equality and hashCode cover all eight fields, comparing entries and tags by content.
 */
data class PlaybackRecord(
    val index: Int,
    val entries: List<Map.Entry<String, String?>>,
    val flags: Int,
    val timestamp: Long,
    val title: String,
    val tags: ArrayList<*>,
    val rank: Int?,
    val label: String
) : Request(), Recordable {
    /** The sync upload's names (SyncDispatcher): id = flags, relatedIds = tags, parentId = rank, tag = title. */
    val id: Int get() = flags
    val relatedIds: List<Number> get() = tags.map { it as Number }
    val parentId: Int? get() = rank
    val tag: String get() = title
}
