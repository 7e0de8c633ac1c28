package com.garlano.mytunerlib.media.track.dao

import com.garlano.mytunerlib.data.repository.ItemRepository
import com.garlano.mytunerlib.model.station.TrackKind

/** The stored tracks, newest first. */
class TrackDao : ItemRepository {
    private val tracks = ArrayList<TrackKind>()

    /** Stores a track in front of the others. */
    @Synchronized
    fun add(track: TrackKind) {
        tracks.add(0, track)
    }

    /** At most limit stored tracks, newest first. */
    @Synchronized
    fun getTracks(limit: Int): List<TrackKind> = tracks.take(limit)

    @Synchronized
    override fun clear() {
        tracks.clear()
    }
}
