package com.garlano.mytunerlib.models.scan

/** A source of nearby scans: BLE advertisements, Bluetooth classic discovery, Wi-Fi access points. */
enum class ScanSource { BLE, BLUETOOTH, WIFI }
