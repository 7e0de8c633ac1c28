package com.tordato.countryradios.screens.podcasts

import android.media.MediaMetadata
import android.media.session.PlaybackState
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.RelayMediaController
import com.tordato.countryradios.RelayMediaSession
import com.tordato.countryradios.RelayTransportControls
import com.tordato.countryradios.SessionRelay
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.liveWavStream
import com.tordato.countryradios.runUntil
import com.tordato.countryradios.screens.awaitFragment
import com.tordato.countryradios.screens.row
import com.tordato.countryradios.screens.syncCatalogue
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A podcast tapped in the Podcasts tab opens with the episodes of its feed; back returns to the tab. */
@RunWith(AppTestRunner::class)
class PodcastDetailTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private lateinit var main: FragmentActivity
    private lateinit var podcast: com.garlano.mytuner.dataprovider.db.objects.Podcast

    /** From the launcher: the Podcasts tab, its first podcast tapped, that podcast's screen once it lists its episodes. */
    private fun openFirstPodcast(): PodcastDetailFragment {
        main = launchFromLauncher(RuntimeEnvironment.getApplication()) as FragmentActivity
        syncCatalogue()
        main.findViewById<View>(R.id.tab_podcasts)!!.performClick()
        val podcasts = main.awaitFragment<PodcastsFragment> { (it.podcastsAdapter?.itemCount ?: 0) > 0 }
        podcast = podcasts.podcastsAdapter!!.items[0] as com.garlano.mytuner.dataprovider.db.objects.Podcast
        podcasts.binding.recyclerView.row(0).performClick()
        return main.awaitFragment<PodcastDetailFragment> { (it.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun aPodcastShowsItsEpisodesAndBackReturns() {
        val detail = openFirstPodcast()
        // The backend's feed of this podcast (stubs/backend/backend-data.json) lists its episodes.
        val expected = mapOf(501L to 3, 502L to 2, 503L to 2)[podcast.objectId]
        assertEquals(podcast.title, detail.binding.titleText.text.toString())
        assertEquals(expected, detail.adapter!!.itemCount)

        main.onBackPressedDispatcher.onBackPressed()
        main.awaitFragment<PodcastsFragment>()
    }

    /** A tapped episode plays its audio through the media session, as a station does. */
    @Test
    @Config(shadows = [RelayMediaSession::class, RelayMediaController::class, RelayTransportControls::class])
    fun aTappedEpisodePlaysThroughTheSession() {
        SessionRelay.reset()
        // Every episode's audio is a live stream on this machine here.
        val stream = liveWavStream()
        backend.server.data().getAsJsonArray("podcasts").forEach { p -> p.asJsonObject.getAsJsonArray("episodes").forEach { it.asJsonObject.addProperty("audio_url", stream) } }
        val detail = openFirstPodcast()

        detail.binding.recyclerView.row(1).performClick()
        runUntil { SessionRelay.state?.state == PlaybackState.STATE_PLAYING }

        assertEquals(PlaybackState.STATE_PLAYING, SessionRelay.state?.state)
        assertEquals("EPISODE/" + podcast.objectId + "/2", SessionRelay.metadata?.getString(MediaMetadata.METADATA_KEY_MEDIA_ID))
    }
}
