package com.tordato.countryradios.screens.rater

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.ViewGroup
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class RaterTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun opensOnTheFifthSessionAfterTwoPlaysAndTheRateButtonOpensTheStore() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(app), 0)
        val sessionsKey = app.getString(R.string.pref_key_other_sessions_count)
        // This start of the app is a session; four came before it, with two successful plays.
        assertEquals(1, prefs.getInt(sessionsKey, 0))
        prefs.edit().putInt(sessionsKey, 5).putInt(app.getString(R.string.pref_key_other_rater_successfull_plays), 2).commit()
        val storeUrl = "https://play.google.com/store/apps/details?id=com.tordato.radios.arabic"
        // A store app is installed that opens the store's https links.
        val store = ComponentName("com.android.vending", "com.android.vending.StoreActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            store,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") },
        )

        launchFromLauncher(app)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == RaterActivity::class.java.name }
        val rater = Robolectric.buildActivity(RaterActivity::class.java, opened!!).setup().get()
        fun shown() = rater.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

        shown().getChildAt(1).performClick() // "Yes"
        assertTrue(shown() is RaterStorePrompt)
        shown().getChildAt(1).performClick() // "Rate"

        val storeLink = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, storeLink.action)
        assertEquals(storeUrl, storeLink.dataString)
        assertTrue(rater.isFinishing)
        assertTrue(org.slf4j.helpers.h.m(app, R.string.pref_key_other_rater_dismissed, false))
    }

    @Test
    fun staysClosedOnceTheUserWentToTheStore() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(app), 0).edit()
            .putInt(app.getString(R.string.pref_key_other_sessions_count), 9)
            .putInt(app.getString(R.string.pref_key_other_rater_successfull_plays), 9)
            .putBoolean(app.getString(R.string.pref_key_other_rater_dismissed), true).commit()

        launchFromLauncher(app)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == RaterActivity::class.java.name })
    }
}
