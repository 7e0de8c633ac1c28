package com.garlano.mytunerlib.nearby.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanSettings
import androidx.appcompat.widget.w
import com.garlano.mytunerlib.core.bluetooth.BluetoothHolder
import com.garlano.mytunerlib.settings.audio.AudioTrack2
import com.garlano.mytunerlib.retry.ScanConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.sync.Mutex

class BleScanSession(
    private val owner: w,
    private val holder: com.smaato.sdk.core.remoteconfig.global.e,
    private val timeoutMillis: Long
) {

    /**
     * Runs until the producer closes. The one Mutex created here is shared by every callback from
     * this scan.
     */
    suspend fun ProducerScope<List<AudioTrack2>>.scan() {
        val lock = Mutex()
        val callback = BleScanCallback(
            this,
            owner,
            lock,
            holder,
            timeoutMillis
        )
        val scanner = (BluetoothHolder.adapter.value as BluetoothAdapter?)?.bluetoothLeScanner
        val settings = if ((owner.c_3 as ScanConfig).lowPowerScan) {
            ScanSettings.Builder().setScanMode(0).build()
        } else {
            ScanSettings.Builder().build()
        }
        try {
            // A null filter list matches all advertisements. With no scanner, nothing starts and
            // the producer waits until it is closed elsewhere.
            scanner?.startScan(null, settings, callback)
        } catch (e: Throwable) {
            // Closing with the error passes the failure on to the flow's collector.
            close(e)
        }
        // The scan is stopped with the same callback instance that started it.
        awaitClose { scanner?.stopScan(callback) }
    }
}
