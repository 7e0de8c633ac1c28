/*
 * Builds FacebookAnalytics with the test application and checks the counter and flag that
 * ZappingReporter keeps in analytics.prefs across repeated report calls.
 */
package com.tordato.countryradios.analytics.facebook

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZappingReporterTest {

    /** The fourth zap reports USER_ZAPPED_4_RADIOS and marks it reported; later zaps count no more. */
    @Test
    fun reportsOnceAtTheFourthZap() {
        val analytics = FacebookAnalytics(RuntimeEnvironment.getApplication(), "app-id", "client-token")
        val reporter = ZappingReporter(analytics)
        val prefs = analytics.prefs.value

        repeat(3) { reporter.report() }
        // After three zaps the counter is 3 and the reported flag is still unset.
        assertEquals(3, prefs.getInt("FACEBOOK_ZAPPING_COUNTER", 0))
        assertFalse(prefs.getBoolean("FACEBOOK_REPORTED_FOUR_ZAPPINGS", false))

        reporter.report()
        assertTrue(prefs.getBoolean("FACEBOOK_REPORTED_FOUR_ZAPPINGS", false))

        reporter.report()
        // The fifth call leaves the counter at 4, so counting stops once the flag is set.
        assertEquals(4, prefs.getInt("FACEBOOK_ZAPPING_COUNTER", 0))
    }

    /** Without an app id and client token the reporter does nothing. */
    @Test
    fun countsNothingWhenFacebookIsNotConfigured() {
        val analytics = FacebookAnalytics(RuntimeEnvironment.getApplication(), "", "")
        ZappingReporter(analytics).report()
        // A default of 0 cannot tell a missing counter from a stored zero; either way, no count
        // was kept.
        assertEquals(0, analytics.prefs.value.getInt("FACEBOOK_ZAPPING_COUNTER", 0))
    }
}
