package com.garlano.ituner.managers.analytics

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.common.miniplayer.MiniPlayerFragment
import com.tordato.countryradios.screens.awaitFragment
import com.tordato.countryradios.screens.syncCatalogue
import com.tordato.countryradios.screens.world.WorldPlayablesFragment
import com.tordato.radios.arabic.R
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

    /** Opening the world tab and the full player (from the mini player) logs each screen's events. */
    @Test
    fun openedScreensAreLogged() {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication())
        syncCatalogue()
        main.findViewById<View>(R.id.tab_world)!!.performClick()
        main.awaitFragment<WorldPlayablesFragment>()
        main.awaitFragment<MiniPlayerFragment>().miniPlayerView!!.root.performClick()
        val expected = listOf("V2_CLICKED_WORLD", "V2_VIEWED_WORLD_MAIN_TOP", "OPENED_PLAYER_DETAIL")
        runUntil { expected.all { name -> analytics().any { it.startsWith("event $name ") } } }

        expected.forEach { name -> assertTrue(analytics().toString(), analytics().any { it.startsWith("event $name ") }) }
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
