package com.garlano.ituner.ad

import android.app.Activity
import android.content.SharedPreferences
import androidx.compose.runtime.snapshots.v
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.countryradios.shownTexts
import com.tordato.countryradios.tappable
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
        freshProcess()
        val app = RuntimeEnvironment.getApplication()
        v.b(app).edit().putLong(app.getString(R.string.pref_key_first_launch_time), System.currentTimeMillis() - 3600_000L).commit()

        launchFromLauncher(app)
        runUntil { bannerNoFill() && AdManager.interstitialController?.adList?.any { it.loadAttempts > 0 } == true }

        assertTrue(AdManager.isInitialized())
        assertTrue(bannerNoFill())
        val interstitials = AdManager.interstitialController!!
        // Past the time to the first interstitial and under the caps, each placement was requested.
        assertTrue(interstitials.adList.toString(), interstitials.adList.all { it.loadAttempts > 0 })
        val adPrefs = interstitials.adStore.b_4 as SharedPreferences
        assertEquals(0, adPrefs.getInt(app.getString(R.string.pref_key_other_zapping_click_count), -1))
    }

    /** The ads' start opens an ad-ratio session: the counters are saved with one session more. */
    @Test
    fun adsStartSavesTheAdRatioSession() {
        startWithAds()
        val prefs = v.b(RuntimeEnvironment.getApplication())
        runUntil { prefs.getLong("pref_ads_ratio_total_sessions", 0) == 1L }

        assertEquals(1L, prefs.getLong("pref_ads_ratio_total_sessions", 0))
        assertEquals(0, prefs.getInt("pref_ads_ratio_current_session_interstitials", -1))
    }

    /** The ads' start requests the app-open ad (answered "no fill": the loader reaches the end of its queue). */
    @Test
    fun adsStartRequestsTheAppOpenAd() {
        startWithAds()
        runUntil { AdManager.appOpenController?.loadState == 3 }

        val loader = AdManager.appOpenController!!
        assertTrue(loader.lastLoadTime > 0)
        assertEquals(3, loader.loadState)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Failed to preload AppOpen") })
    }

    /**
     * A station tapped on the main screen is a zapping click; the session just started, so an
     * interstitial is asked for (origin zapping) and waits for its reload, nothing being loaded.
     */
    @Test
    fun stationTapCountsAZapAndAsksForAnInterstitial() {
        val main = startWithAds()
        val app = RuntimeEnvironment.getApplication()
        val interstitials = AdManager.interstitialController!!
        var station: android.view.View? = null
        runUntil {
            val names = com.garlano.ituner.BaseApplication.instance.database.g.loadAll().mapNotNull { it.name }
            station = names.firstNotNullOfOrNull { shownTexts(main.window.decorView, it).firstOrNull() }
            station != null
        }

        tappable(station!!).performClick()
        runUntil { interstitials.pendingShowRequest == 2 }

        val adPrefs = interstitials.adStore.b_4 as SharedPreferences
        assertEquals(1, adPrefs.getInt(app.getString(R.string.pref_key_other_zapping_click_count), 0))
        assertEquals(2, interstitials.pendingShowRequest)
    }

    /** Nothing bought, installed an hour ago, consent not required: the main screen once the interstitials were requested. */
    private fun startWithAds(): Activity {
        freshProcess()
        val app = RuntimeEnvironment.getApplication()
        v.b(app).edit().putLong(app.getString(R.string.pref_key_first_launch_time), System.currentTimeMillis() - 3600_000L).commit()
        val main = launchFromLauncher(app)
        runUntil { AdManager.interstitialController?.adList?.any { it.loadAttempts > 0 } == true }
        return main
    }

    /**
     * AdManager is process-wide; tests share one JVM, so it is put back as a new process has it
     * (consent pending, no activity, no controllers).
     */
    private fun freshProcess() {
        val state = mapOf<String, Any?>(
            "initialized" to true, "sdkInitialized" to false, "createdActivityCount" to 0, "layoutCount" to 0,
            "displayMode" to 1, "interstitialController" to null, "appOpenController" to null,
            "bannerController" to null, "nativeBannerController" to null, "nativeAdController" to null,
            "currentLayoutRef" to null, "currentActivityRef" to null,
        )
        state.forEach { (name, value) ->
            AdManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
    }

    // The banner request came back "no fill" (the banner loader moves on to its next ad unit).
    private fun bannerNoFill() = ShadowLog.getLogs().any { it.msg.startsWith("Error when showing ") && it.msg.endsWith(" banner.") }
}
