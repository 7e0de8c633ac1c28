package com.garlano.ituner.ad

import androidx.compose.runtime.snapshots.v
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(com.tordato.countryradios.AppTestRunner::class)
class AdsStartTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * Nothing bought, installed an hour ago, consent not required where the user is: once the
     * consent start flow settled, the ads start on the main screen (banner and interstitial
     * requests, answered "no fill" here) with the click counter reset.
     */
    @Test
    fun adsStartBehindConsent() {
        val app = RuntimeEnvironment.getApplication()
        v.b(app).edit().putLong(app.getString(R.string.pref_key_first_launch_time), System.currentTimeMillis() - 3600_000L).commit()

        launchFromLauncher(app)
        runUntil { bannerNoFill() && AdManager.interstitialController?.adList?.any { it.loadAttempts > 0 } == true }

        println("interstitials: " + AdManager.interstitialController?.adList)
        assertTrue(AdManager.isInitialized())
        assertTrue(bannerNoFill())
        assertEquals(0, v.b(app).getInt(app.getString(R.string.pref_key_other_zapping_click_count), -1))
    }

    // The banner request came back "no fill" (the banner loader moves on to its next ad unit).
    private fun bannerNoFill() = ShadowLog.getLogs().any { it.msg.startsWith("Error when showing ") && it.msg.endsWith(" banner.") }
}
