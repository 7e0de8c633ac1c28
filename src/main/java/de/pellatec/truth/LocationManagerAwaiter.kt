/*
 * Registers a LocationManager listener for one provider and keeps the producer open until its
 * channel closes. If registration fails, the channel is closed with that exception instead of the
 * exception being thrown. When the channel closes, DeferredAction type 0 unregisters the same
 * listener instance.
 */
package de.pellatec.truth

import android.location.LocationManager
import com.garlano.mytunerlib.location.LocationsCallback
import com.garlano.mytunerlib.location.updates.handlers.LocationListenerHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LocationManagerAwaiter(
    val source: LocationFetcher,
    val provider: String,
    val minTimeMs: Long,
    val minDistance: Float) {
    suspend fun await(scope: ProducerScope<*>) {
        val listener = LocationListenerHandler(LocationsCallback(scope, 3), 1)
        runCatching {
            val holder = source.locationSource
            val looper = source.executor.value
            // A null manager skips registration without closing the channel, so await suspends
            // until the channel is closed elsewhere.
            val manager = holder.a_4 as LocationManager?
            manager?.requestLocationUpdates(provider, minTimeMs, minDistance, listener, looper)
        }.exceptionOrNull()?.let { scope.close(it) }
        // Updates are removed once the channel is closed
        val removeUpdates = DeferredAction(0, source, listener)
        scope.awaitClose { removeUpdates() }
    }
}
