package com.garlano.mytunerlib.local.data.store

import com.garlano.mytunerlib.model.Measurement
import com.garlano.mytunerlib.settings.audio.AudioTrack2
import com.garlano.mytunerlib.storage.cache.store.CacheStore

/** The database-backed store of tracks and measurements (AdUseCase.trackStore / cacheStore). */
class DatabaseStore(override val dao: RecordDao = RecordDao()) : CacheStore

/** The records of the run: tracks by id, and the measurements saved through [saveMeasurement]. */
class RecordDao {
    private val tracks = LinkedHashMap<Long, AudioTrack2>()
    private val measurements = ArrayList<Measurement>()

    /** Saves track; returns its id, or -1 when a track with that id is kept already. */
    @Synchronized
    fun save(track: AudioTrack2): Long {
        if (tracks.containsKey(track.id)) return -1L
        tracks[track.id] = track
        return track.id
    }

    @Synchronized
    fun saveAll(tracksList: List<AudioTrack2>) {
        tracksList.forEach { tracks[it.id] = it }
    }

    @Synchronized
    fun saveMeasurement(measurement: Measurement) {
        measurements.add(measurement)
    }

    /** The measurement whose time span holds time, or null. */
    @Synchronized
    fun findAt(time: Long): Measurement? = measurements.lastOrNull { time in it.startTime..it.endTime }
}
