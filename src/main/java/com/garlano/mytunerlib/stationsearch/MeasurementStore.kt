package com.garlano.mytunerlib.stationsearch

import com.garlano.mytunerlib.model.Measurement
import com.garlano.mytunerlib.model.location.tracking.TrackProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The measurements saved this run, oldest first; each saved one gets the next id. */
class MeasurementStore {
    private val entries = ArrayList<Measurement>()

    /** Saves measurement under a new id and returns that id. */
    @Synchronized
    fun save(measurement: Measurement): Long {
        val id = (entries.maxOfOrNull { it.id } ?: 0L) + 1L
        entries.add(measurement.copy(id = id))
        return id
    }

    /** The measurements held now. */
    @Synchronized
    fun cacheEntries(): List<Measurement> = ArrayList(entries)

    /** Loads the measurements for a request; the local store has all of them at hand. */
    fun load(params: TrackProgress): Flow<List<Measurement>> = flowOf(cacheEntries())
}
