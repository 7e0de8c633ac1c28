package com.garlano.mytunerlib.retry

import com.garlano.mytunerlib.models.scan.ScanSource

/**
 * Settings of a nearby scan: the sources scanned, the interval a record covers (ms), the window a
 * discovery broadcast belongs to (ms), and whether BLE scans use the low-power mode.
 */
class ScanConfig(
    @JvmField val sources: Set<ScanSource> = setOf(ScanSource.BLE, ScanSource.BLUETOOTH, ScanSource.WIFI),
    @JvmField val interval: Long = 60_000L,
    @JvmField val windowMillis: Long = 60_000L,
    @JvmField val lowPowerScan: Boolean = true,
)
