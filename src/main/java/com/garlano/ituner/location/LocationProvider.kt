package com.garlano.ituner.location

import android.content.Context
import android.location.Location
import com.garlano.coreprovider.location.LocationProvider2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The user's last known position for the media service (near-me browsing, station subtitles with
 * distances). A fresh fix is asked for only where a caller waits for one.
 */
object LocationProvider {
    @Volatile
    private var lastLocation: Location? = null

    fun lastKnownLocation(): Location? = lastLocation

    /**
     * Waits up to timeoutMs for the current position (a fix up to 5 minutes old is accepted);
     * without one, the last known position is returned (null when there never was one, e.g.
     * without location permission).
     */
    suspend fun awaitLocation(context: Context, timeoutMs: Long): Location? {
        val location = withTimeoutOrNull(timeoutMs) {
            LocationProvider2(context).getCurrentLocation2(TimeUnit.MINUTES.toMillis(5)).getOrNull()
        }
        if (location != null) lastLocation = location
        return lastLocation
    }
}
