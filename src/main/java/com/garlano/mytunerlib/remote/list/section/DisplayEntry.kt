package com.garlano.mytunerlib.remote.list.section

/** A shown-section entry of an upload. */
class DisplayEntry(
    @JvmField val genreId: Long,
    @JvmField val display: String?,
    @JvmField val imageId: Int?,
    @JvmField val appSongEvents: Int?,
)
