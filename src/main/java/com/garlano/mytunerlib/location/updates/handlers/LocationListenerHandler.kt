package com.garlano.mytunerlib.location.updates.handlers

import android.location.Location
import android.location.LocationListener
import com.garlano.mytunerlib.location.LocationsCallback

/** LocationManager listener that passes every fix (or batch of fixes) on to [callback]. */
class LocationListenerHandler(
    @JvmField val callback: LocationsCallback,
    @JvmField val kind: Int
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        callback(listOf(location))
    }

    override fun onLocationChanged(locations: MutableList<Location>) {
        if (locations.isNotEmpty()) {
            callback(locations)
        }
    }
}
