package com.garlano.mytunerlib.feature

/** A group of entries of an upload, each with its two values. */
class EntryGroup(
    @JvmField val genreId: Long,
    @JvmField val entries: List<Entry>,
    @JvmField val imageId: Int?,
    @JvmField val appSongEvents: Int?,
) {
    class Entry(@JvmField val chant: String?, @JvmField val talkRadio: String?)
}
