/*
 * Checks that a first F.g call registers one LocationListenerHandler on the passive provider and
 * sets "enabled" in the "geotruth" preferences, and that a second call leaves no passive listener.
 * Their effects may arrive later, so the test polls for each.
 */
package de.pellatec.truth.external

import android.Manifest
import android.content.Context
import android.location.LocationManager
import com.garlano.mytunerlib.location.updates.handlers.LocationListenerHandler
import kotlinx.coroutines.F
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** GeoTruthInitializer's jobs: start registers the SDK's location listener, stop removes it. */
@RunWith(com.tordato.countryradios.AppTestRunner::class)
class GeoTruthStartTest {
    /**
     * Checks condition every 20 ms for up to 5 seconds and returns either way without failing. The
     * assertions after it decide the result.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
    }

    @Test
    fun startListensToPassiveLocationsUntilStop() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the first call, because the shadow application reports permissions it has
        // not been given as denied.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        fun listeners() = locations.getLocationUpdateListeners(LocationManager.PASSIVE_PROVIDER)

        F.g(GlobalScope, null, null, b(2, null), 3)
        waitFor { listeners().isNotEmpty() }
        // single() also requires exactly one listener: it throws when there are none or several.
        assertTrue(listeners().single() is LocationListenerHandler)
        assertTrue(app.getSharedPreferences("geotruth", Context.MODE_PRIVATE).getBoolean("enabled", false))

        F.g(GlobalScope, null, null, a(2, null), 3)
        waitFor { listeners().isEmpty() }
        // Checked again because waitFor returns silently on timeout.
        assertTrue(listeners().isEmpty())
    }
}
