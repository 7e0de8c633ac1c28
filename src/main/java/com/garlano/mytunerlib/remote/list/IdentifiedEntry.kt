package com.garlano.mytunerlib.remote.list

/** An identified-song entry of an upload. */
class IdentifiedEntry(
    @JvmField val genreId: Long,
    @JvmField val identify: String?,
    @JvmField val inserted: Long?,
    @JvmField val integrity: String?,
    @JvmField val production: String?,
    @JvmField val retail: String?,
    @JvmField val yesterday: Long?,
    @JvmField val imageId: Int?,
    @JvmField val appSongEvents: Int?,
)
