/*
 * Checks that LocationProvider2 refuses both a current fix and a last-known fix when only coarse
 * location is granted, returning failed Results instead of throwing.
 */
package com.garlano.coreprovider.location

import android.Manifest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationProvider2Test {

    @Test
    fun withoutFineLocationNoFixIsAskedFor() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Coarse alone is not enough: both permissions are required.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val provider = LocationProvider2(app)

        val current = provider.getCurrentLocation2(60_000L)
        // Both lookups must fail; only the current one's message is compared.
        val last = provider.getLastLocation2()

        assertTrue(current.isFailure)
        assertTrue(last.isFailure)
        // The message is matched exactly, so any change to its wording breaks this test.
        assertEquals(
            "LocationProvider error, COARSE and FINE permissions were not granted",
            current.exceptionOrNull()!!.message,
        )
    }
}
