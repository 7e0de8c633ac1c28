package com.tordato.countryradios.screens.home

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.countryradios.screens.allFragments
import com.tordato.countryradios.screens.awaitFragment
import com.tordato.countryradios.screens.home.nearme.NearMeFragment
import com.tordato.countryradios.screens.home.recents.RecentsFragment2
import com.tordato.countryradios.screens.home.tabitem.TabItemFragment
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Each home tab, tapped, shows its own content: near me, the top stations, favourites, recents. */
@RunWith(AppTestRunner::class)
class HomeTabsContentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun eachTabShowsItsOwnContent() {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication())
        val home = main.awaitFragment<HomeFragment> { (it.pagerAdapter?.itemCount ?: 0) > 0 }
        val tabs = main.findViewById<TabLayout>(R.id.cr_home_tabs)!!
        val special = mapOf("NEAR_ME" to NearMeFragment::class.java, "RECENTS" to RecentsFragment2::class.java)

        home.pagerAdapter!!.tabs!!.forEachIndexed { index, tab ->
            tabs.getTabAt(index)!!.view.performClick()
            var content: Fragment? = null
            runUntil {
                content = main.allFragments().filterIsInstance<HomeTabFragment>()
                    .firstOrNull { it.isResumed && it.requireArguments().getString(HomeTabFragment.ARG_TAB_CODE) == tab.code }
                    ?.childFragmentManager?.fragments?.firstOrNull { it.isResumed }
                content != null
            }
            // Near me and recents have screens of their own; the other codes (top stations, favourites) are lists.
            assertEquals(tab.code, special[tab.code] ?: TabItemFragment::class.java, content?.javaClass)
        }
        assertTrue(home.pagerAdapter!!.tabs!!.any { it.code == "NEAR_ME" })
        // The top stations tab lists stations.
        val top = home.pagerAdapter!!.tabs!!.indexOfFirst { it.code.endsWith("TOP") }
        tabs.getTabAt(top)!!.view.performClick()
        main.awaitFragment<TabItemFragment> { it.viewModel.code.endsWith("TOP") && (it.adapter?.itemCount ?: 0) > 0 }
    }
}
