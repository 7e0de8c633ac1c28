/*
 * Loads candidate measurements once from the controller's store and returns the one whose endTime
 * lies closest to `targetTime`. The load parameters come from the settings' position, buffer and
 * offset, with speed and refresh count set to zero. A failed or empty load gives null.
 * StationFetchAction runs this under a timeout when no cached measurement qualifies.
 */
package com.garlano.mytunerlib.stationsearch

import com.garlano.mytunerlib.model.location.tracking.TrackProgress
import com.garlano.mytunerlib.model.Measurement
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlin.math.abs

internal class NearestTimestampFinder(
    private val owner: StationSearchController,
    private val targetTime: Long,
) {
    @Suppress("kotlin:S3776")
    suspend operator fun invoke(): Measurement? {
        // Loads fresh entries and picks the one whose timestamp is closest to targetTime
        val nearestNowParams = TrackProgress(
            progress = owner.settings.positionMs,
            speed = 0f,
            pauseLatencyMs = owner.settings.bufferMs,
            lastPlaybackPositionMs = owner.settings.positionMs,
            audioRefreshCount = 0L,
            timeShiftMs = owner.settings.offsetMs,
            null,
        )
        // The empty `catch` swallows upstream errors, so a failing flow simply completes. Then
        // firstOrNull yields null, and only the first emitted list is ever used.
        val candidates = owner.store.load(nearestNowParams)
            .catch { }
            .firstOrNull()

        return if (candidates.isNullOrEmpty()) {
            null
        } else {
            val firstItem = candidates.first()
            if (candidates.size == 1) {
                firstItem
            } else {
                var nearestItem: Measurement = firstItem
                var nearestDistance: Long = abs(nearestItem.endTime - targetTime)

                candidates.drop(1).forEachIndexed { index, measurement ->
                    val distance = abs(measurement.endTime - targetTime)
                    // The comparison is strict, so on ties the earlier item wins. For example,
                    // with target 100 and endTimes 90, 110, 95, the distances are 10, 10, 5 and
                    // the third item is chosen.
                    if (nearestDistance > distance) {
                        nearestItem = measurement
                        nearestDistance = distance
                    }
                }

                nearestItem
            }
        }
    }
}
