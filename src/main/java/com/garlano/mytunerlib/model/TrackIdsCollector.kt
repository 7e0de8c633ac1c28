/*
 * Hands a batch of tracks to saveTracks, adds the returned number to an injected counter, then
 * records the track ids as strings in an injected set, where duplicate ids are stored once.
 */
package com.garlano.mytunerlib.model

import com.garlano.mytunerlib.settings.audio.AudioTrack2
import com.garlano.mytunerlib.retry.RetryRunner
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

class TrackIdsCollector(
    private val repository: RetryRunner,
    private val counter: AtomicInteger,
    private val collectedIds: CopyOnWriteArraySet<String>
) {

    suspend fun collect(tracks: List<AudioTrack2>) {
        // If this call throws, neither the counter nor the id set changes.
        val count = repository.saveTracks(tracks)
        // The counter is updated before the ids are added, so another thread may briefly see the
        // new count without the new ids.
        counter.addAndGet(count)
        // The set stores each track's id.
        collectedIds.addAll(tracks.map { it.id.toString() })
    }
}
