/*
 * Picks a measurement and sends a search request built from it through `owner.api`. Cached entries
 * qualify if their peak lies in [0, 115) and their endTime is less than `settings.gain` ms from
 * now, and among them the latest endTime is chosen. If none qualify, NearestTimestampFinder runs,
 * bounded by `settings.timeoutMs`. With still no measurement, a FetchFailure is returned without
 * calling the API.
 */
package com.garlano.mytunerlib.stationsearch

import com.garlano.mytunerlib.data.FetchFailure
import com.garlano.mytunerlib.data.FetchResult
import com.garlano.mytunerlib.model.Measurement
import com.garlano.mytunerlib.settings.ScanSource
import com.garlano.mytunerlib.station.SearchRequest
import com.facebook.appevents.g
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs

internal class StationFetchAction(
    private val owner: StationSearchController,
    private val filterFavorites: Boolean,
) {
    suspend operator fun invoke(): FetchResult {

        // 1. Latest cached measurement with a valid peak, else query for the nearest one
        var currentTime = System.currentTimeMillis()
        val threshold = owner.settings.gain
        var cachedMeasurements = owner.store.cacheEntries()
            .filter {
                val internalPeak = it.peak
                (internalPeak != null) && internalPeak >= 0f && internalPeak < 115f &&
                abs(currentTime - it.endTime) < owner.settings.gain
            }
        var measurement: Measurement? = if (cachedMeasurements.isEmpty()) {
            null
        } else {
            val firstItem = cachedMeasurements.first()
            if (cachedMeasurements.size == 1) {
                firstItem
            } else {
                var nearestItem: Measurement = firstItem
                var nearestDistance: Long = nearestItem.endTime

                cachedMeasurements.drop(1).forEachIndexed { index, measurement ->
                    val distance = measurement.endTime
                    // This keeps the largest endTime, and the strict comparison keeps the earlier
                    // entry on ties.
                    if (nearestDistance < distance) {
                        nearestItem = measurement
                        nearestDistance = distance
                    }
                }

                nearestItem
            }
        }
        if (measurement == null) {
            // The target time is taken after the cache scan, not reused from `currentTime`.
            val targetTime = System.currentTimeMillis()
            // A timeout returns null here, so it ends in the same FetchFailure as finding no
            // measurement.
            measurement = withTimeoutOrNull(owner.settings.timeoutMs) {
                NearestTimestampFinder(
                    owner = owner,
                    targetTime = targetTime,
                ).invoke()
            }
        }
        if (measurement == null) {
            return FetchFailure(IllegalArgumentException())
        }

        // 2. Send the search request
        val favorites = owner.favorites.value.run {
            if (filterFavorites) {
                // With filterFavorites set, only BLE entries are sent.
                filter { it == ScanSource.BLE }
            } else {
                this
            }
        }
        // Whatever the API returns, success or failure, is passed back unchanged. The request uses
        // the chosen measurement's endTime along with the settings' end and window values.
        return owner.api.fetch(
            SearchRequest(
                favorites,
                owner.settings.endMs,
                owner.settings.windowMs,
                measurement.endTime,
                g.k(owner.settings),
                filterFavorites,
            )
        )
    }

}
