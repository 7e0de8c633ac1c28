package com.garlano.mytunerlib.retry

import com.garlano.mytunerlib.local.data.store.DatabaseStore
import com.garlano.mytunerlib.settings.audio.AudioTrack2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves scan results in the track store, retrying a failed save up to [attempts] times. */
class RetryRunner(private val store: DatabaseStore, private val attempts: Int = 3) {

    /** Saves tracks; returns how many were new to the store. */
    suspend fun saveTracks(tracks: List<AudioTrack2>): Int = withContext(Dispatchers.IO) {
        var failure: Exception? = null
        repeat(attempts) {
            try {
                return@withContext tracks.count { store.dao.save(it) >= 0 }
            } catch (e: Exception) {
                failure = e
            }
        }
        throw failure!!
    }
}
