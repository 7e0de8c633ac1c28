package com.garlano.mytunerlib.collector.sources.radio.bluetooth

import android.bluetooth.le.ScanCallback

/** The BLE scan callback the bluetooth source starts and stops its scan with. */
open class BluetoothScanCallback : ScanCallback()
