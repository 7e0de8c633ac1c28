package com.garlano.mytunerlib.feature.tracking.geo

import com.garlano.mytunerlib.model.location.tracking.geo.fix.GeoFix

/** Keeps the last location fix that was tracked successfully. */
class LocationTracker {
    @Volatile
    var lastSuccessfulLocation: GeoFix? = null
}
