/*
 * Drives the tracker through Robolectric's TrafficStats shadow. The counters set before
 * construction are the baseline, and each drain returns the change since the previous drain, split
 * into mobile and Wi-Fi.
 */
package com.pelmelix.m2sdk.data_collection

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTrafficStats

@RunWith(RobolectricTestRunner::class)
class DataUsageTrackerTest {

    private fun counters(mobileTx: Int, mobileRx: Int, totalTx: Int, totalRx: Int) {
        ShadowTrafficStats.setMobileTxBytes(mobileTx)
        ShadowTrafficStats.setMobileRxBytes(mobileRx)
        ShadowTrafficStats.setTotalTxBytes(totalTx)
        ShadowTrafficStats.setTotalRxBytes(totalRx)
    }

    @Test
    fun drainsMobileAndWifiUsageSinceTheLastDrain() {
        counters(1000, 5000, 3000, 9000)
        val tracker = DataUsageTracker(UsageSource())

        // Mobile deltas: 1600 - 1000 = 600 sent, 7000 - 5000 = 2000 received.
        counters(1600, 7000, 4100, 12000)
        val mobile = DataUsageTracker.drainMobileUsage(tracker)
        val wifi = tracker.drainWifiUsage()

        assertEquals(600L, mobile.tx)
        assertEquals(2000L, mobile.rx)
        // WIFI = total less mobile: 2500 - 2000 sent, 5000 - 4000 received.
        assertEquals(500L, wifi.tx)
        assertEquals(1000L, wifi.rx)
        // The counters have not changed since the last drain, so both values are zero; the drain
        // moved the baseline.
        val again = DataUsageTracker.drainMobileUsage(tracker)
        assertEquals(0L, again.tx)
        assertEquals(0L, again.rx)
    }

    @Test
    fun negativeSpikeIsHeldAndOffsetAgainstTheNextLargerDelta() {
        counters(1000, 5000, 1000, 5000)
        val tracker = DataUsageTracker(UsageSource())

        counters(700, 4800, 700, 4800)
        // The counters fell by 300 sent and 200 received, and the drop is reported as zero, not as
        // a negative value.
        val spike = DataUsageTracker.drainMobileUsage(tracker)
        assertEquals(0L, spike.tx)
        assertEquals(0L, spike.rx)

        counters(1700, 5300, 1700, 5300)
        // From 700 up to 1700 is 1000 sent, less the held 300, giving 700; from 4800 to 5300 is
        // 500 received, less the held 200, giving 300.
        val usage = DataUsageTracker.drainMobileUsage(tracker)
        assertEquals(700L, usage.tx)
        assertEquals(300L, usage.rx)
    }
}
