package com.garlano.ituner.managers.analytics

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import backend.BackendServer
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.common.miniplayer.MiniPlayerFragment
import com.tordato.countryradios.screens.awaitFragment
import com.tordato.countryradios.screens.home.HomeFragment
import com.tordato.countryradios.screens.row
import com.tordato.countryradios.screens.search.SearchFragment
import com.tordato.countryradios.screens.search.SearchResultsFragment
import com.tordato.countryradios.screens.syncCatalogue
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(com.tordato.countryradios.AppTestRunner::class)
class StationTapAnalyticsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /** A station tapped on the main screen goes to analytics as a played station, with its id. */
    @Test
    fun stationTapLogsThePlayedStation() {
        val stations = com.google.gson.JsonParser.parseString(BackendServer.DEFAULT_DATA.toFile().readText()).asJsonObject
            .getAsJsonArray("radios").associate { it.asJsonObject.get("name").asString to it.asJsonObject.get("id").asLong }
        val main = launchFromLauncher(RuntimeEnvironment.getApplication())
        var name: TextView? = null
        runUntil { shownStation(main.window.decorView, stations.keys)?.also { name = it } != null }

        clickableParent(name!!).performClick()
        val expected = "event PLAYED_STATION Bundle[{STATION_ID=" + stations[name!!.text.toString()] + "}]"
        runUntil { expected in analytics() }

        assertTrue(analytics().toString(), expected in analytics())
    }

    /** A station found by a search and tapped among its results goes to analytics as a played station. */
    @Test
    fun searchResultTapLogsThePlayedStation() {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication())
        syncCatalogue()
        main.awaitFragment<HomeFragment>().binding.dynamicHeader.performClick()
        val search = main.awaitFragment<SearchFragment>()
        search.binding.searchInput.setText("a")
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val stations = main.awaitFragment<SearchResultsFragment> {
            it.requireArguments().getInt(SearchResultsFragment.ARG_CONTENT_TYPE) == 1 && (it.adapter?.itemCount ?: 0) > 0
        }
        val radio = stations.adapter!!.getItem(0) as Radio

        stations.binding.resultsContainer.row(0).performClick()
        val expected = "event PLAYED_STATION Bundle[{STATION_ID=" + radio.radioId() + "}]"
        runUntil { expected in analytics() }

        assertTrue(analytics().toString(), expected in analytics())
    }

    /** The mini player's play button, before anything played, plays its station: a played station for analytics. */
    @Test
    fun miniPlayerPlayLogsThePlayedStation() {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication())
        val mini = main.awaitFragment<MiniPlayerFragment> { it.currentRadio.value != null && it.getMediaController() != null }
        val radio = mini.currentRadio.value!!

        mini.miniPlayerView!!.ibIconPlay.performClick()
        val expected = "event PLAYED_STATION Bundle[{STATION_ID=" + radio.radioId() + "}]"
        runUntil { expected in analytics() }

        assertTrue(analytics().toString(), expected in analytics())
    }

    private fun analytics(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    private fun shownStation(view: View, names: Set<String>): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text?.toString() in names }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownStation(view.getChildAt(it), names) }
        else -> null
    }

    private fun clickableParent(view: View): View = if (view.hasOnClickListeners()) view else clickableParent(view.parent as View)
}
