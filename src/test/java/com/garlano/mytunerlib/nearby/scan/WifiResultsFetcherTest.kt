/*
 * Seeds the shadow Wi-Fi manager with one scan result, then runs the fetcher under two sets of
 * permissions: with fine location and Wi-Fi state granted it returns that result, and with fine
 * location denied it returns an empty list.
 */
package com.garlano.mytunerlib.nearby.scan

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.appcompat.widget.w
import com.tordato.countryradios.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class WifiResultsFetcherTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Called before the permission changes in each test, so both tests see the same single "cafe"
     * result and differ only in their permissions.
     */
    private fun seedScan() {
        val result = ScanResult().apply { SSID = "cafe"; BSSID = "00:11:22:33:44:55"; level = -50 }
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setScanResults(listOf(result))
    }

    @Test
    fun givesTheScanResultsWhenLocationAndWifiStateAreGranted() = runBlocking {
        seedScan()
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE")
        val results = WifiResultsFetcher(w(app)).invoke()
        assertEquals(listOf("cafe"), results.map { it.SSID })
    }

    @Test
    fun givesNothingWithoutTheLocationPermission() = runBlocking {
        seedScan()
        shadowOf(app).grantPermissions("android.permission.ACCESS_WIFI_STATE")
        // Wi-Fi state stays granted, so the empty result follows from the missing location
        // permission alone.
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION")
        assertTrue(WifiResultsFetcher(w(app)).invoke().isEmpty())
    }
}
