package com.garlano.mytunerlib.core.bluetooth

import android.bluetooth.BluetoothAdapter

/** The device's Bluetooth adapter, looked up once (null where there is none). */
object BluetoothHolder {
    @Suppress("DEPRECATION")
    @JvmField
    val adapter: Lazy<Any?> = lazy { BluetoothAdapter.getDefaultAdapter() }
}
