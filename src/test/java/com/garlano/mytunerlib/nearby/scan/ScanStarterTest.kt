package com.garlano.mytunerlib.nearby.scan

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.appcompat.widget.w
import com.garlano.mytunerlib.models.scan.ScanSource
import com.garlano.mytunerlib.retry.ScanConfig
import com.tordato.countryradios.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ScanStarterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startsTheScansItsConfigLists() {
        shadowOf(app).grantPermissions("android.permission.CHANGE_WIFI_STATE")
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(listOf(ScanResult().apply { SSID = "HomeNet"; BSSID = "00:11:22:33:44:55" }))
        val bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter())
        bluetooth.setEnabled(true)

        // The holder as the scan chain builds it: b = Context, c = ScanConfig.
        val wifiOnly = w(app, ScanConfig(sources = setOf(ScanSource.WIFI)), null, null, null, null, 0)
        ScanStarter(wifiOnly, 0).invoke()
        ScanStarter(wifiOnly, 1).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION })
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering)

        val withBluetooth = w(app, ScanConfig(sources = setOf(ScanSource.WIFI, ScanSource.BLUETOOTH)), null, null, null, null, 0)
        ScanStarter(withBluetooth, 0).invoke()
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering)
    }
}
