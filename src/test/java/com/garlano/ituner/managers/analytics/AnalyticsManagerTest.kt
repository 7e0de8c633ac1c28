/*
 * Checks how AnalyticsManager fans calls out to its listeners and how it formats ranges. Both
 * recorders write to one shared log, so the expected list shows delivery order across trackers as
 * well as call order across events. Each rate is expected as a quarter-wide bucket written to two
 * decimals.
 */
package com.garlano.ituner.managers.analytics

import com.garlano.ituner.managers.analytics.events.AnalyticsEvent
import com.garlano.ituner.managers.analytics.events.ClickedFavorites
import com.garlano.ituner.managers.analytics.events.RadioPlayStartFailedEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {

    /**
     * Logs events by their string form, so the expected entries depend on each event's toString.
     */
    private class Recorder(private val name: String, private val log: MutableList<String>) : AnalyticsListener {
        override fun onStringProperty(property: String, value: String) {
            log += "$name:$property=$value"
        }

        override fun onFlagsChanged(a: Boolean, b: Boolean, c: Boolean, d: Boolean) {}

        override fun onEvent(event: AnalyticsEvent) {
            log += "$name:$event"
        }
    }

    @Test
    fun eventsAndPropertiesReachEveryTrackerInOrder() {
        val log = mutableListOf<String>()
        val manager = AnalyticsManager(listOf(Recorder("one", log), Recorder("two", log)))

        manager.logEvent(ClickedFavorites)
        manager.logEvent(RadioPlayStartFailedEvent(7L, false))
        // The expected log has this property reaching both recorders, after the two events.
        com.facebook.appevents.ml.f.f("interstitials_rate", AnalyticsManager.formatRange(0.5f), manager.listeners)

        assertEquals(
            listOf(
                "one:ClickedFavorites", "two:ClickedFavorites",
                "one:RadioPlayStartFailed(stationId=7, hasInternet=false)",
                "two:RadioPlayStartFailed(stationId=7, hasInternet=false)",
                "one:interstitials_rate=0.50 to 0.74", "two:interstitials_rate=0.50 to 0.74",
            ),
            log,
        )
    }

    @Test
    fun ratesAreReportedAsQuarterRanges() {
        // The expected buckets fit a lower bound rounded down to a multiple of 0.25 and an upper
        // bound 0.24 above it. So 3.6 gives 3.50 to 3.74, 2.8 gives 2.75 to 2.99, and 0.5 gives
        // 0.50 to 0.74.
        assertEquals("3.50 to 3.74", AnalyticsManager.formatRange(3.6f))
        assertEquals("0.00 to 0.24", AnalyticsManager.formatRange(0.0f))
        assertEquals("2.75 to 2.99", AnalyticsManager.formatRange(2.8f))
        // No recorded session averages to NaN, which is passed on as it is.
        assertEquals("NaN", AnalyticsManager.formatRange(Float.NaN))
    }
}
