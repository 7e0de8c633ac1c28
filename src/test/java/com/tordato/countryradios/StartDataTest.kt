package com.tordato.countryradios

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import backend.BackendServer
import com.garlano.ituner.BaseApplication
import com.garlano.mytuner.dataprovider.db.objects.getLongSetting
import com.garlano.mytuner.dataprovider.db.objects.setSetting
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tordato.countryradios.screens.home.HomeFragment
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The data the start brings, from the launcher with the replacement backend: the station sync
 * (APISyncWorker, enqueued by the start), the device registration, the IP location cache, and the
 * screens that show what they stored.
 */
@RunWith(AppTestRunner::class)
class StartDataTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val dataSet = JsonParser.parseString(BackendServer.DEFAULT_DATA.toFile().readText()).asJsonObject
    private val db get() = BaseApplication.instance.database

    @Test
    fun theStartFillsTheDatabaseWithTheDataSet() {
        launchFromLauncher(app)
        waitFor { db.k.count() > 0L }

        assertEquals(dataSet.size("countries"), db.countryDao.count())
        assertEquals(dataSet.size("regions"), db.regionDao.count())
        assertEquals(dataSet.size("genres"), db.genreDao.count())
        assertEquals(dataSet.size("podcasts"), db.k.count())
    }

    @Test
    fun theStationsTabListsTheCountrysRegionsAndARegionsStations_andBackReturnsHome() {
        val main = launchFromLauncher(app)
        waitFor { db.regionDao.count() > 0L }

        main.findViewById<View>(R.id.tab_locals)!!.performClick()
        val regions = dataSet.getAsJsonArray("regions").associate { it.asJsonObject["name"].asString to it.asJsonObject["id"].asLong }
        waitFor { texts(main).any { it in regions } }
        // The country is SA (cr_default_country; id 4 in the data set): its regions by name, no other country's.
        val saudi = dataSet.getAsJsonArray("regions").map { it.asJsonObject }.filter { it["country_id"].asLong == 4L }.map { it["name"].asString }
        assertEquals(saudi.sorted(), texts(main).filter { it in regions })
        val region = texts(main).first { it in regions }
        tap(main, region)
        val stations = dataSet.getAsJsonArray("radios").map { it.asJsonObject }
        val ofRegion = names(stations.filter { it["region_id"].asLong == regions[region] })
        waitFor { texts(main).any { it in ofRegion } }

        val shown = texts(main).filter { it in names(stations) }
        assertTrue("$region: $shown", shown.isNotEmpty() && ofRegion.containsAll(shown))

        // Back to the regions, and one back more returns home.
        val navigation = androidx.navigation.Navigation.findNavController(main, R.id.nav_host_fragment)
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        runUntil { navigation.currentDestination?.id == R.id.tab_locals_regions }
        main.onBackPressedDispatcher.onBackPressed()
        runUntil { navigation.currentDestination?.id == R.id.tab_nationals }
        assertEquals(R.id.tab_nationals, navigation.currentDestination?.id)

        // The user leaves the app and returns: the regions screen, gone, is not asked to show again.
        reflector(ActivityReflector::class.java, main).run {
            performPause()
            performStop(false, "left")
            performRestart(true)
            performResume(false, "returned")
        }
    }

    @Test
    fun thePodcastsTabListsPodcasts() {
        val main = launchFromLauncher(app)
        waitFor { db.k.count() > 0L }

        main.findViewById<View>(R.id.tab_podcasts)!!.performClick()
        val titles = dataSet.getAsJsonArray("podcasts").map { it.asJsonObject["title"].asString }
        waitFor { texts(main).containsAll(titles) }

        assertTrue(texts(main).containsAll(titles))
    }

    @Test
    fun theHomeShowsTheServersTabsOnceTheDeviceIsRegistered() {
        val first = launchFromLauncher(app)
        waitFor { !org.slf4j.helpers.h.t(app, R.string.pref_key_other_device_token, "").isNullOrEmpty() }
        assertTrue(backend.server.received().any { it["kind"].asString == "register_device" })

        // The user leaves the app and opens it again from the launcher.
        (first as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val main = launchFromLauncher(app)
        var codes: List<String> = emptyList()
        waitFor { homeTabCodes(main).also { codes = it }.isNotEmpty() }

        assertTrue(codes.toString(), "TOP" in codes && "COUNTRY_TOP" !in codes)
    }

    @Test
    fun aChangedDataSetReachesTheDatabaseAtTheNextDueSync() {
        // The last sync of this device was 8 hours ago, in the same language; since then the
        // server's data set got a new podcast.
        val now = System.currentTimeMillis() / 1000
        val locale = com.bumptech.glide.c.s(ConfigurationCompat.getLocales(app.resources.configuration)[0]!!)
        setSetting(db, "setting_key.current_locale", locale)
        setSetting(db, "setting_key.server_timestamp", now - 8 * 3600)
        setSetting(db, "setting_key.network_requests.last_requested", now - 8 * 3600)
        setSetting(db, "setting_key.network_requests.last_received", now - 8 * 3600)
        val podcast = JsonObject().apply {
            addProperty("id", 504); addProperty("title", "Gulf Stories"); addProperty("author", "Studio Nour")
            addProperty("feed_url", "https://feeds.invalid/504.xml"); addProperty("updated_at", now - 60)
        }
        backend.server.data().getAsJsonArray("podcasts").add(podcast)
        try {
            launchFromLauncher(app)
            waitFor { db.k.count() > 0L }

            assertEquals(listOf("Gulf Stories"), db.k.loadAll().map { it.title })
        } finally {
            backend.server.data().getAsJsonArray("podcasts").remove(podcast)
        }
    }

    @Test
    fun aSyncThatIsNotDueIsSkipped() {
        // The last sync was an hour ago, in the same language: the start's worker asks for nothing.
        val now = System.currentTimeMillis() / 1000
        val locale = com.bumptech.glide.c.s(ConfigurationCompat.getLocales(app.resources.configuration)[0]!!)
        setSetting(db, "setting_key.current_locale", locale)
        setSetting(db, "setting_key.network_requests.last_requested", now - 3600)
        setSetting(db, "setting_key.network_requests.last_received", now - 3600)
        launchFromLauncher(app)
        val succeeded = WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)
        var done = emptyList<WorkInfo>()
        waitFor { WorkManager.getInstance(app).getWorkInfos(succeeded).get().also { done = it }.isNotEmpty() }

        assertEquals(1, done.size)
        assertEquals(0L, db.countryDao.count() + db.k.count())
        assertEquals(now - 3600, getLongSetting(db, "setting_key.network_requests.last_requested", 0L))
    }

    @Test
    fun nearMeShowsStationsRightAfterTheGrant() {
        // A data set whose countries have no regions: the Stations tab shows the stations near the user.
        val regions = backend.server.data().remove("regions")
        backend.server.data().add("regions", com.google.gson.JsonArray())
        try {
            val main = launchFromLauncher(app)
            waitFor { db.countryDao.count() > 0L }
            main.findViewById<View>(R.id.tab_locals)!!.performClick()
            waitFor { main.findViewById<View?>(R.id.action_button)?.isShown == true }

            main.findViewById<View>(R.id.action_button)!!.performClick()
            val request = shadowOf(main).lastRequestedPermission
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))

            val saudi = names(dataSet.getAsJsonArray("radios").filter { it.asJsonObject["country_id"].asLong == 4L })
            waitFor { texts(main).any { it in saudi } }
            assertTrue(texts(main).any { it in saudi })
        } finally {
            backend.server.data().add("regions", regions)
        }
    }

    @Test
    fun theIpLocationIsCached() {
        launchFromLauncher(app)
        waitFor { org.slf4j.helpers.h.o(app, R.string.pref_key_location_ip_last_timestamp, 0L) != 0L }

        val geolocation = dataSet.getAsJsonObject("geolocation")
        assertEquals(geolocation["latitude"].asDouble.toString(), org.slf4j.helpers.h.t(app, R.string.pref_key_location_ip_latitude, null))
        assertEquals(geolocation["longitude"].asDouble.toString(), org.slf4j.helpers.h.t(app, R.string.pref_key_location_ip_longitude, null))
        // The geocodes are stored as the start's cache reads them: comma-separated, no spaces.
        val geocodes = geolocation.getAsJsonArray("geocodes").map { it.asString }
        assertEquals(geocodes, org.slf4j.helpers.h.t(app, R.string.pref_key_location_ip_geocodes, null)!!.split(","))
    }

    /** The sync waits 10 s after the start, so this waits for up to three rounds of [runUntil]. */
    private fun waitFor(done: () -> Boolean) {
        repeat(3) { if (!done()) runUntil(done) }
    }

    private fun JsonObject.size(list: String) = getAsJsonArray(list).size().toLong()

    private fun names(radios: List<com.google.gson.JsonElement>) = radios.map { it.asJsonObject["name"].asString }.toSet()

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the list item that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val shown = find(activity.window.decorView)!!
        generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun homeTabCodes(activity: Activity): List<String> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val home = all((activity as FragmentActivity).supportFragmentManager).filterIsInstance<HomeFragment>().firstOrNull()
        return home?.pagerAdapter?.tabs?.map { it.code } ?: emptyList()
    }
}
