package com.tordato.countryradios.screens.home

import android.view.View
import androidx.fragment.app.Fragment
import com.garlano.ituner.repositories.DatabaseProvider
import com.google.android.material.tabs.TabLayout
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.countryradios.screens.allFragments
import com.tordato.countryradios.screens.awaitFragment
import com.tordato.countryradios.screens.row
import com.tordato.countryradios.screens.syncCatalogue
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
import org.robolectric.Shadows.shadowOf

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

    /** Near me in the home tabs: Continue asks for the location, and right after the grant it lists the stations. */
    @Test
    fun nearMeListsItsStationsRightAfterTheGrant() {
        val app = RuntimeEnvironment.getApplication()
        val main = launchFromLauncher(app)
        syncCatalogue()
        val home = main.awaitFragment<HomeFragment> { (it.pagerAdapter?.itemCount ?: 0) > 0 }
        val nearMe = home.pagerAdapter!!.tabs!!.indexOfFirst { it.code == "NEAR_ME" }
        main.findViewById<TabLayout>(R.id.cr_home_tabs)!!.getTabAt(nearMe)!!.view.performClick()
        val screen = main.awaitFragment<NearMeFragment> { it.view?.findViewById<View>(R.id.action_button)?.isShown == true }

        screen.requireView().findViewById<View>(R.id.action_button)!!.performClick()
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        runUntil { (screen.adapter?.itemCount ?: 0) > 0 }

        assertTrue(screen.items.isNotEmpty())
        assertEquals(screen.items.size, screen.adapter!!.itemCount)
    }

    /** A long press on a station of the top stations tab adds it to the favorites. */
    @Test
    fun aLongPressOnATopStationAddsItToTheFavorites() {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication())
        val home = main.awaitFragment<HomeFragment> { (it.pagerAdapter?.itemCount ?: 0) > 0 }
        val top = home.pagerAdapter!!.tabs!!.indexOfFirst { it.code.endsWith("TOP") }
        main.findViewById<TabLayout>(R.id.cr_home_tabs)!!.getTabAt(top)!!.view.performClick()
        val list = main.awaitFragment<TabItemFragment> { it.viewModel.code.endsWith("TOP") && (it.adapter?.itemCount ?: 0) > 0 }
        val station = list.adapter!!.items[0]

        list.binding!!.recyclerView.row(0).performLongClick()
        runUntil { DatabaseProvider().getFavorites().any { it.entity.mediaID == station.mediaID } }

        assertTrue(DatabaseProvider().getFavorites().any { it.entity.mediaID == station.mediaID })
    }
}
