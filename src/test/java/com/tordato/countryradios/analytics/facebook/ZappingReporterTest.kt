package com.tordato.countryradios.analytics.facebook

import android.view.View
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.countryradios.shownTexts
import com.tordato.countryradios.tappable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ZappingReporterTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /**
     * From the launcher, with the app's own Facebook settings: the fourth station switch reports
     * USER_ZAPPED_4_RADIOS (to the Facebook stand-in) and marks it reported; later switches count no more.
     */
    @Test
    fun theFourthStationSwitchReportsTheZapping() {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication()) as androidx.fragment.app.FragmentActivity
        val prefs = CountryRadiosApplication.instance.facebookAnalytics.prefs.value
        val names = com.google.gson.JsonParser.parseString(BackendServer.DEFAULT_DATA.toFile().readText()).asJsonObject
            .getAsJsonArray("radios").map { it.asJsonObject["name"].asString }
        var station: View? = null
        runUntil {
            station = names.firstNotNullOfOrNull { shownTexts(main.window.decorView, it).firstOrNull() }
            station != null && ViewModelProvider(main)[MainViewModel::class.java].player != null
        }
        fun zap(count: Int) {
            tappable(station!!).performClick()
            runUntil { prefs.getInt("FACEBOOK_ZAPPING_COUNTER", 0) == count }
        }

        (1..3).forEach { zap(it) }
        assertFalse(prefs.getBoolean("FACEBOOK_REPORTED_FOUR_ZAPPINGS", false))
        zap(4)
        assertTrue(prefs.getBoolean("FACEBOOK_REPORTED_FOUR_ZAPPINGS", false))

        tappable(station!!).performClick()
        assertEquals(4, prefs.getInt("FACEBOOK_ZAPPING_COUNTER", 0))
    }

    /** Without an app id and client token the reporter does nothing. */
    @Test
    fun countsNothingWhenFacebookIsNotConfigured() {
        val analytics = FacebookAnalytics(RuntimeEnvironment.getApplication(), "", "")
        ZappingReporter(analytics).report()
        assertEquals(0, analytics.prefs.value.getInt("FACEBOOK_ZAPPING_COUNTER", 0))
    }
}
