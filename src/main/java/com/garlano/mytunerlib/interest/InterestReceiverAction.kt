package com.garlano.mytunerlib.interest

import android.content.Intent
import com.garlano.mytunerlib.broadcastreceiver.InterestReceiver
import com.garlano.mytunerlib.data.location.LocationDI
import com.garlano.mytunerlib.diagnostics.ErrorLogger
import com.tordato.countryradios.screens.regions.detail.isInvalid
import com.tordato.countryradios.screens.regions.detail.locationsFromIntent
import com.tordato.countryradios.screens.regions.detail.toGeoFix
import com.tordato.countryradios.screens.regions.detail.toRegions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class InterestReceiverAction(
    private val receiver: InterestReceiver,
    private val intent: Intent
) {

    /**
     * Every Throwable except cancellation is caught and logged, so invoke throws only when cancelled.
     */
    suspend operator fun invoke() {
        try {

            val repository = LocationDI.repository.value

            // Obtain geo interesting fixes from Intent
            val locations = intent.locationsFromIntent()

            // Check for location and save it
            if (locations.isNotEmpty()) {
                // Wrap with CoroutineScope
                coroutineScope {
                    // coroutineScope returns after both saves; one failing cancels the other and
                    // reaches the catch.
                    launch {
                        // Transform Android locations into app locations and save them
                        val finalLocations = locations.filterNot { it.isInvalid }
                            .mapNotNull { it.toGeoFix() }
                        // Saved even when filtering leaves the list empty.
                        repository.saveLocations(finalLocations)
                    }
                    launch {
                        // Built from all locations, including those rejected as invalid above.
                        val regions = locations.toRegions()
                        repository.saveRegions(regions)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorLogger.logException(e)
        }
    }
}
