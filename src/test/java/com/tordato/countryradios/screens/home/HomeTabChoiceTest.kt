/*
 * Launches the app against the replacement backend, waits for the home tabs and selects the second
 * tab. It then compares the stored home-tab preference with that tab's code in the home fragment's
 * pager adapter.
 */
package com.tordato.countryradios.screens.home

import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import android.app.Activity
import android.os.Looper
import com.google.android.material.tabs.TabLayout
import com.tordato.countryradios.AppTestRunner
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's tabs: the tab the user picks is remembered under pref_key_other_home_tab_key (TabSelectedListener). */
@RunWith(AppTestRunner::class)
class HomeTabChoiceTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun thePickedTabIsRemembered() {
        val app = RuntimeEnvironment.getApplication()
        val main = launchFromLauncher(app)
        var tabs: TabLayout? = null
        // Waits for the tab layout to exist with at least two tabs, since the test selects index
        // 1; on timeout, tabs stays null and the later !! throws.
        runUntil { main.findViewById<TabLayout?>(R.id.cr_home_tabs)?.takeIf { it.tabCount >= 2 }?.also { tabs = it } != null }
        val home = main.supportFragmentManagerFragments().filterIsInstance<HomeFragment>().first()

        tabs!!.getTabAt(1)!!.select()
        // Idles the main looper so the selection's listener has run before the preference is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(home.pagerAdapter!!.tabs!![1].code, org.slf4j.helpers.h.t(app, R.string.pref_key_other_home_tab_key, null))
    }

    /**
     * Walks fragment managers depth first, listing each fragment before its children, so fragments
     * nested in child managers are found too; the cast fails if the activity is not a
     * FragmentActivity.
     */
    private fun Activity.supportFragmentManagerFragments(): List<androidx.fragment.app.Fragment> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((this as androidx.fragment.app.FragmentActivity).supportFragmentManager)
    }
}
