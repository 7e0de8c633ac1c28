package com.tordato.countryradios.screens.home

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.countryradios.screens.awaitFragment
import com.tordato.countryradios.screens.home.tabitem.TabItemFragment
import com.tordato.countryradios.screens.row
import com.tordato.countryradios.screens.world.WorldPlayablesFragment
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The header's list/grid toggle redraws the list on screen in the presentation tapped. */
@RunWith(AppTestRunner::class)
class ListPresentationToggleTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /** Whether [list] draws its rows [first] and [first] + 1 side by side (a grid) rather than one under the other. */
    private fun sideBySide(list: RecyclerView, first: Int): Boolean? {
        val a = list.findViewHolderForAdapterPosition(first)?.itemView ?: return null
        val b = list.findViewHolderForAdapterPosition(first + 1)?.itemView ?: return null
        return a.top == b.top
    }

    /** Taps the toggle's shown button in [header]; [list], a grid until then, must show its rows as a list after. */
    private fun toggleRedraws(header: View, list: RecyclerView, firstRow: Int) {
        list.row(firstRow + 1)
        assertEquals(true, sideBySide(list, firstRow))
        listOf(R.id.ib_listing_type_grid, R.id.ib_listing_type_list).map { header.findViewById<View>(it)!! }
            .first { it.visibility == View.VISIBLE }.performClick()
        // One under the other, the second row may fall past the list's end (the ads' banner takes its
        // place below once the consent settled): the list is scrolled to it, as the user would.
        runUntil {
            if (sideBySide(list, firstRow) == null) list.scrollToPosition(firstRow + 1)
            sideBySide(list, firstRow) == false
        }
        assertEquals(false, sideBySide(list, firstRow))
    }

    private fun launch(): Activity {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication())
        val home = main.awaitFragment<HomeFragment> { (it.pagerAdapter?.itemCount ?: 0) > 0 }
        val top = home.pagerAdapter!!.tabs!!.indexOfFirst { it.code.endsWith("TOP") }
        main.findViewById<TabLayout>(R.id.cr_home_tabs)!!.getTabAt(top)!!.view.performClick()
        return main
    }

    @Test
    fun theHomeTabListRedraws() {
        val main = launch()
        val tab = main.awaitFragment<TabItemFragment> { it.viewModel.code.endsWith("TOP") && (it.adapter?.itemCount ?: 0) > 0 }
        val home = main.awaitFragment<HomeFragment>()
        toggleRedraws(home.binding.dynamicHeader, tab.binding!!.recyclerView, 0)
    }

    @Test
    fun theWorldListRedraws() {
        val main = launch()
        // The world list shows the stations the database holds when it opens: the start's background sync stores them.
        runUntil { com.garlano.ituner.BaseApplication.instance.database.g.loadAll().isNotEmpty() }
        main.findViewById<View>(R.id.tab_world)!!.performClick()
        val world = main.awaitFragment<WorldPlayablesFragment> { (it.adapter?.itemCount ?: 0) > 0 }
        // The world list's first rows are its section rows; the stations follow.
        toggleRedraws(world.binding.dynamicHeader, world.binding.rvList, 2)
    }
}
