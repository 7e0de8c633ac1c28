package com.tordato.countryradios.screens.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.api.DataProvider
import com.garlano.mytuner.dataprovider.db.objects.Podcast
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import com.moloco.sdk.internal.publisher.F
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.launchFromOutside
import com.tordato.countryradios.runUntil
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Links sent from outside (a browser or another app) as the system sends them: a VIEW intent that
 * the package manager resolves to one of the app's activities. The app was started before from
 * the launcher, so its stations are stored.
 */
@RunWith(AppTestRunner::class)
class ExternalLinksTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startedBefore() {
        launchFromLauncher(app)
        runUntil { DatabaseProvider.getDaoSession().g.load(1002L) != null }
    }

    private fun open(link: String) =
        launchFromOutside(app, Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)) as MainActivity

    private fun views(view: View): List<View> =
        if (view is ViewGroup && view.visibility == View.VISIBLE) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    private fun shown(main: MainActivity, text: String): TextView? =
        views(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    @Test
    fun radioLink_offersItsStation_andYesMakesItAFavorite() {
        // The link's station is looked up in the database, which the start's sync fills in the background.
        DataProvider.syncWithServer(DatabaseProvider.getDaoSession(), 0L, "arabic", "1.0", "ar_EG")
        val main = open("countryradios://radio/1002?add_favorite=1")
        runUntil { main.viewModel.pendingRadioPlayback.value != null }
        assertNotNull("the linked station is looked up", main.viewModel.pendingRadioPlayback.value)
        val yes = main.getString(R.string.TRANS_LOGOUT_CONFIRMATION_YES)
        runUntil { shown(main, yes) != null }
        val prompt = shown(main, yes)
        assertNotNull("the add-to-favourites prompt is shown", prompt)
        prompt!!.performClick()
        val session = DatabaseProvider.getDaoSession()
        runUntil { UserSelectedEntities.isSelected(session, Radio(session.g.load(1002L), null)) }
        assertTrue(UserSelectedEntities.isSelected(session, Radio(session.g.load(1002L), null)))
    }

    @Test
    fun httpsStationLink_opensTheStationItsPathNames() {
        val main = open("https://countryradios.example/1005")
        runUntil { main.viewModel.pendingRadioPlayback.value != null }
        assertEquals(1005L, (main.viewModel.pendingRadioPlayback.value!!.second as FavoriteCandidate).id)
    }

    @Test
    fun httpsPodcastLink_opensThePodcastsPage() {
        // The sync the app's worker runs (WorkManager work does not run on this host) stores the podcasts.
        DataProvider.syncWithServer(DatabaseProvider.getDaoSession(), 0L, "arabic", "1.0", "ar_EG")
        val main = open("https://countryradios.example/podcasts/501")
        val nav = F.l(main)
        runUntil { nav.currentDestination?.id == R.id.podcastDetailFragment }
        assertEquals(R.id.podcastDetailFragment, nav.currentDestination?.id)
        assertEquals(501L, (nav.currentBackStackEntry!!.arguments!!.getSerializable("argPodcast") as Podcast).objectId)
    }

    @Test
    fun unknownRadioId_isIgnored() {
        val main = open("countryradios://radio/999999?add_favorite=1")
        // The lookup runs in the background: give it time to answer.
        var rounds = 0
        runUntil { ++rounds == 30 || main.viewModel.pendingRadioPlayback.value != null }
        assertEquals(null, main.viewModel.pendingRadioPlayback.value)
        assertEquals(null, shown(main, main.getString(R.string.TRANS_LOGOUT_CONFIRMATION_YES)))
        assertFalse(main.isFinishing)
    }
}
