package com.tordato.countryradios.screens.world

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.screens.awaitFragment
import com.tordato.countryradios.screens.common.adapters.simple.SimpleAdapter
import com.tordato.countryradios.screens.row
import com.tordato.countryradios.screens.syncCatalogue
import com.tordato.countryradios.screens.world.bycountry.WorldPlayablesByCountryFragment
import com.tordato.countryradios.screens.world.bygenre.WorldPlayablesByGenreFragment
import com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The World tab's sections: its rows lead to the genres and to the countries, and a tapped genre or
 * country opens the list of its stations (as many as its count says); back returns to the section.
 */
@RunWith(AppTestRunner::class)
class WorldSectionsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun openWorld(): FragmentActivity {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication()) as FragmentActivity
        syncCatalogue()
        main.findViewById<View>(R.id.tab_world)!!.performClick()
        return main
    }

    /** Taps the world row titled [title], then the first row of the list it opens; checks the stations listed. */
    private inline fun <reified T : androidx.fragment.app.Fragment> throughSection(main: FragmentActivity, title: Int, crossinline list: (T) -> androidx.recyclerview.widget.RecyclerView) {
        val world = main.awaitFragment<WorldPlayablesFragment>()
        val header = (0..1).map { world.binding.rvList.row(it) }.first { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() == main.getString(title) }
        header.performClick()
        val section = main.awaitFragment<T> { (list(it).adapter?.itemCount ?: 0) > 0 }
        val first = (list(section).adapter as SimpleAdapter).items[0]

        list(section).row(0).performClick()
        val stations = main.awaitFragment<WorldPlayablesFilterListFragment> { (it.radiosAdapter?.itemCount ?: 0) > 0 }
        assertEquals(first.title, stations.binding.toolbar.title.toString())
        assertEquals(first.count, stations.radiosAdapter!!.itemCount)

        // Back shows the section's list again.
        main.onBackPressedDispatcher.onBackPressed()
        main.awaitFragment<T> { (list(it).adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun genresLeadToTheStationsOfAGenre() {
        throughSection<WorldPlayablesByGenreFragment>(openWorld(), R.string.TRANS_MENU_ROW_STATIONS_GENRE) { it.binding.rvList }
    }

    @Test
    fun countriesLeadToTheStationsOfACountry() {
        throughSection<WorldPlayablesByCountryFragment>(openWorld(), R.string.TRANS_MENU_ROW_STATIONS_COUNTRY) { it.binding.rvList }
    }
}
