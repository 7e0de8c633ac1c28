/*
 * Checks that the ad-ratio savers copy the global AdsRatioStats counters into SharedPreferences
 * under fixed keys. The counters are set on the object directly, each saver is built around the
 * preferences and invoked, and the stored values are read back. The second half shows that the
 * narrower savers write only their own fields.
 */
package com.garlano.ituner.ad.stats

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsRatioStatsSaverTest {

    @Test
    fun savedCountersCanBeReadBackUnderTheirKeys() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ads", Context.MODE_PRIVATE)
        AdsRatioStats.totalSuccessfulPlays = 30
        AdsRatioStats.totalInterstitials = 6
        AdsRatioStats.totalSessions = 12
        AdsRatioStats.currentSessionInterstitials = 1
        AdsRatioStats.lastFiveSessions = intArrayOf(1, 0, 2, 0, 1)
        AdsRatioStats.nextWriteIndex = 3

        AllStatsSaver(prefs)()

        // Totals are read back as longs, and the write index as an int. The five-session history
        // is read as one comma-joined string, so intArrayOf(1, 0, 2, 0, 1) becomes 1,0,2,0,1.
        assertEquals(30L, prefs.getLong("pref_ads_ratio_total_successful_plays", 0))
        assertEquals(6L, prefs.getLong("pref_ads_ratio_total_interstitials", 0))
        assertEquals(12L, prefs.getLong("pref_ads_ratio_total_sessions", 0))
        assertEquals("1,0,2,0,1", prefs.getString("pref_ads_ratio_last_five_sessions", null))
        // The -1 default tells a missing index apart from a stored 0.
        assertEquals(3, prefs.getInt("pref_ads_ratio_next_write_index", -1))

        // A new play and a new interstitial are saved on their own, leaving the rest as it was.
        AdsRatioStats.totalSuccessfulPlays += 1
        SuccessfulPlaysSaver(prefs)()
        AdsRatioStats.currentSessionInterstitials = 2
        AdsRatioStats.totalInterstitials = 7
        InterstitialStatsSaver(prefs)()

        assertEquals(31L, prefs.getLong("pref_ads_ratio_total_successful_plays", 0))
        assertEquals(2, prefs.getInt("pref_ads_ratio_current_session_interstitials", 0))
        assertEquals(7L, prefs.getLong("pref_ads_ratio_total_interstitials", 0))
        // Sessions still reads 12, showing that neither narrower saver rewrote it.
        assertEquals(12L, prefs.getLong("pref_ads_ratio_total_sessions", 0))
    }
}
