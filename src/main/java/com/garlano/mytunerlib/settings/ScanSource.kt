package com.garlano.mytunerlib.settings

/** The scan sources (BLE, Bluetooth, Wi-Fi) under the name the station search uses. */
typealias ScanSource = com.garlano.mytunerlib.models.scan.ScanSource
