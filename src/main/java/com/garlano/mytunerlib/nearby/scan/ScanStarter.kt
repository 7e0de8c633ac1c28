package com.garlano.mytunerlib.nearby.scan

import android.bluetooth.BluetoothAdapter
import android.content.Context
import androidx.appcompat.widget.w
import com.garlano.mytunerlib.core.ErrorLogger
import com.garlano.mytunerlib.core.bluetooth.BluetoothHolder
import com.garlano.mytunerlib.models.scan.ScanSource
import com.garlano.mytunerlib.retry.ScanConfig
import com.facebook.internal.security.a

/**
 * Value 0 starts Bluetooth discovery and any other kind starts a Wi-Fi scan. Each one runs only
 * when its source is listed in the ScanConfig sources.
 */
class ScanStarter(
    private val owner: w,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val shouldBle = (owner.c_3 as ScanConfig)
                    .sources
                    .contains(
                        ScanSource.BLUETOOTH
                    )
                if (shouldBle) {
                    try {
                        val adapter =
                            BluetoothHolder.adapter.value as BluetoothAdapter?
                        if (adapter?.isEnabled == true) {
                            adapter.startDiscovery()
                        }
                    } catch (e: Throwable) {
                        // A failure here is logged and never thrown to the caller.
                        ErrorLogger.log(e)
                    }
                }
            }

            else -> {
                val owner = owner
                try {
                    if (a.d0(
                            owner.b_4 as Context,
                            "android.permission.CHANGE_WIFI_STATE"
                        )
                    ) {
                        val shouldScan = (owner.c_3 as ScanConfig)
                            .sources.contains(ScanSource.WIFI)
                        if (shouldScan) {
                            // When t returns null, no scan starts.
                            com.bumptech.glide.d.t(owner.b_4 as Context)
                                ?.startScan()
                        }
                    }
                } catch (e: Throwable) {
                    // Failures to start a Wi-Fi scan are ignored.
                }
            }
        }
    }
}
