/*
 * Requests fused location updates and suspends until the producer's channel closes. The returned
 * task is awaited, so a failed task, like any thrown error, closes the channel with that cause
 * instead of propagating it. When the channel closes, DeferredAction type 1 removes the same
 * callback that was registered.
 */
package de.pellatec.truth

import com.garlano.mytunerlib.location.LocationsCallback
import com.google.android.gms.location.LocationRequest
import com.garlano.mytunerlib.location2.LocationUpdateHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await

class LocationTaskAwaiter(
    val source: LocationFetcher,
    val request: LocationRequest) {
    suspend fun await(scope: ProducerScope<*>) {
        val callback = LocationUpdateHandler(LocationsCallback(scope, 4), 2)
        runCatching {
            source.fusedClient.requestLocationUpdates(
                request,
                callback,
                source.executor.value,
            ).await()
        }.exceptionOrNull()?.let { scope.close(it) }
        // Updates are removed once the channel is closed
        val removeUpdates = DeferredAction(1, source, callback)
        scope.awaitClose { removeUpdates() }
    }
}
