package com.garlano.mytunerlib.settings.audio

import com.garlano.mytunerlib.model.PlaybackRecord
import com.garlano.mytunerlib.model.station.kind.ItemKind

public data class AudioTrack2(
    override val id: Long,
    val timestampMs: Long,
    val name: String?,
    val url: String?,
    val rank: Int?,
    val artist: String,
    val album: Long?,
    val sizeBytes: Long,
    val lengthMs: Long,
    val favorite: Boolean,
    val note: String?,
    val hidden: Boolean
) : PlaybackRecord() {
    /**
     * Every instance reports the same companion object TYPE as its kind.
     */
    public override val kind: ItemKind
        get() = TYPE

    /**
     * The id, as a call.
     */
    public fun id(): Long {
        return id
    }

    public companion object TYPE : ItemKind
}
