/*
 * Restores a geolocation from coordinates and geocodes saved in preferences when the saved
 * timestamp is recent, and otherwise starts a request for one by IP. The invoke path either
 * returns after the cached value is set or hands the request to a callback without waiting for it.
 */
package com.garlano.ituner

import com.garlano.mytuner.dataprovider.api.APIResponse.Geolocation
import com.garlano.mytuner.dataprovider.api.DataProvider
import com.tordato.radios.arabic.R
import com.facebook.appevents.internal.d
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import org.slf4j.helpers.h

internal class LocationCacheJob(private val owner: BaseApplication) {
    suspend operator fun invoke() {
        d.d_3 = true

        val timestamp = h.o(owner, R.string.pref_key_location_ip_last_timestamp, 0L)
        // the cached IP location is used for up to two days
        val locationCacheIsValid = System.currentTimeMillis() - timestamp <= 2 * 24 * 3600 * 1000

        if (timestamp != 0L && locationCacheIsValid) {
            try {
                val lat = h.t(owner, R.string.pref_key_location_ip_latitude, "").orEmpty()
                val lng = h.t(owner, R.string.pref_key_location_ip_longitude, "").orEmpty()
                val code = h.t(owner, R.string.pref_key_location_ip_geocodes, "").orEmpty()
                if (lat.isNotBlank() && lng.isNotBlank() && code.isNotBlank()) {
                    d.c_3 =
                        Geolocation().apply {
                            this.latitude = lat.toDouble()
                            this.longitude = lng.toDouble()
                            // A stored value such as "DE,BE" becomes ["DE", "BE"].
                            this.geocodes = code.split(",")
                                .toTypedArray()
                        }
                    d.d_3 = false
                    // Returning here skips the IP request entirely.
                    return
                }
            } catch (ignore: Throwable) {
            }
        }

        // This returns without waiting for the future. The callback runs on whichever thread
        // completes it; it caches the answer in the preferences and broadcasts LOCATION_UPDATED.
        val future = DataProvider.getCurrentGeolocationByIP(d.a_4)
        Futures.addCallback(
            future,
            androidx.webkit.internal.l(owner, 15),
            MoreExecutors.directExecutor(),
        )
    }
}
