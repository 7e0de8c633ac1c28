package com.garlano.mytunerlib.feature.tracking.geo

import com.garlano.mytunerlib.model.location.tracking.geo.fix.GeoFix

/** Records [fix] as the tracker's last successful location; [continuation] is unused (always null). */
class LocationTask(
    private val tracker: LocationTracker,
    private val fix: GeoFix,
    @Suppress("unused") private val continuation: Any?,
) {
    suspend operator fun invoke() {
        val last = tracker.lastSuccessfulLocation
        // An older fix never replaces a newer one.
        if (last == null || last.timestampMs <= fix.timestampMs) {
            tracker.lastSuccessfulLocation = fix
        }
    }
}
