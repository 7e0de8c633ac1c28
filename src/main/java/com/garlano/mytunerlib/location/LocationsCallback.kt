package com.garlano.mytunerlib.location

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Hands each batch of locations a location listener receives to the callbackFlow's [scope] as one
 * list. [kind] tells which registration made it (3 LocationManager, 4 fused provider).
 */
class LocationsCallback(
    @JvmField val scope: ProducerScope<*>,
    @JvmField val kind: Int
) : (Collection<*>) -> Unit {
    override fun invoke(locations: Collection<*>) {
        // A full or closed channel drops the batch rather than blocking the listener's thread.
        @Suppress("UNCHECKED_CAST")
        (scope as SendChannel<Any?>).trySend(locations.toList())
    }
}
