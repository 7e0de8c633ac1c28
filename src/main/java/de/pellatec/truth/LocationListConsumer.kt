/*
 * Suspending function that passes each received list to handler.onLocations unchanged.
 */
package de.pellatec.truth

class LocationListConsumer(
    val handler: LocationFetcher) : suspend (List<*>) -> Unit {

    override suspend fun invoke(locations: List<*>) {
        handler.onLocations(locations)
    }
}
