package com.tordato.countryradios.common.miniplayer

import android.app.Notification
import backend.BackendServer
import android.app.NotificationManager
import android.content.Context
import android.media.session.PlaybackState
import android.view.View
import android.widget.TextView
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.RelayMediaController
import com.tordato.countryradios.RelayMediaSession
import com.tordato.countryradios.RelayTransportControls
import com.tordato.countryradios.SessionRelay
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.countryradios.shownTexts
import com.tordato.countryradios.liveWavStream
import com.tordato.countryradios.tappable
import com.tordato.countryradios.screens.player.SlidingPlayerActivity
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the launcher: a station tapped in the main screen's list plays and shows in the mini
 * player; the mini player's play/pause drives the session; the mini player opens the full player
 * with the station, its now-playing song from the replacement's metadata, and its favorite button.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [RelayMediaSession::class, RelayMediaController::class, RelayTransportControls::class])
class MiniPlayerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        /** The data set's stations whose now-playing song the replacement has: name to (id, song). */
        val withSongs: Map<String, Pair<Long, String>> =
            com.google.gson.JsonParser.parseString(BackendServer.DEFAULT_DATA.toFile().readText()).asJsonObject.getAsJsonArray("radios")
                .map { it.asJsonObject }.filter { it.has("now_playing") }
                .associate { r -> r.get("name").asString to (r.get("id").asLong to r.getAsJsonObject("now_playing").let { it.get("artist").asString + " - " + it.get("title").asString }) }
    }

    /** The station tapped (the first shown one with a song), its id and its song. */
    private lateinit var station: String
    private var stationId = 0L
    private lateinit var song: String

    @Before
    fun relay() = SessionRelay.reset()

    private fun sessionState() = SessionRelay.state?.state

    /** The launcher's main screen, the station tapped in its list (its stream a live stream on this machine here). */
    private fun playStation(): com.tordato.countryradios.screens.main.MainActivity {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication()) as com.tordato.countryradios.screens.main.MainActivity
        runUntil { withSongs.keys.any { shownTexts(main.window.decorView, it).isNotEmpty() } }
        station = withSongs.keys.first { shownTexts(main.window.decorView, it).isNotEmpty() }
        stationId = withSongs.getValue(station).first
        song = withSongs.getValue(station).second
        val session = DatabaseProvider.getDaoSession()
        session.g.update(session.g.load(stationId).apply { streamUrl = liveWavStream() })
        tappable(shownTexts(main.window.decorView, station).first()).performClick()
        runUntil { sessionState() == PlaybackState.STATE_PLAYING }
        return main
    }

    private fun miniPlayer(main: com.tordato.countryradios.screens.main.MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.miniplayer) as MiniPlayerFragment).miniPlayerView!!

    @Test
    fun beforeAnythingPlays_itsPlayButtonPlaysTheLastPlayedRadio() {
        val app = RuntimeEnvironment.getApplication()
        // A station the user played in an earlier session.
        val session = DatabaseProvider.getDaoSession()
        val played = RadioRow().apply { id = 9202L; name = "Played before"; streamUrl = liveWavStream() }
        session.g.insertOrReplace(played)
        UserSelectedEntities.recordSelection(app, session, Radio(played, null), 2, 200L, 0)
        val main = launchFromLauncher(app) as com.tordato.countryradios.screens.main.MainActivity
        val mini = main.supportFragmentManager.findFragmentById(R.id.miniplayer) as MiniPlayerFragment
        runUntil { mini.currentRadio.value?.radioId() == 9202L && mini.getMediaController() != null }

        miniPlayer(main).ibIconPlay.performClick()
        runUntil { sessionState() == PlaybackState.STATE_PLAYING }

        assertEquals(PlaybackState.STATE_PLAYING, sessionState())
        assertEquals("Played before", shownTexts(main.window.decorView, "Played before").firstOrNull()?.text?.toString())
    }

    @Test
    fun tappedStationShowsInTheMiniPlayer_andItsPlayPauseDrivesTheSession() {
        val main = playStation()
        val player = miniPlayer(main)
        runUntil { player.tvTitle.text.toString() == station && player.ibIconPlay.isActivated }
        assertEquals(station, player.tvTitle.text.toString())
        assertEquals(View.VISIBLE, player.hasPlayableGroup.visibility)

        runUntil { sessionState() == PlaybackState.STATE_PLAYING }
        player.ibIconPlay.performClick()
        runUntil { sessionState() in setOf(PlaybackState.STATE_PAUSED, PlaybackState.STATE_STOPPED) && !player.ibIconPlay.isActivated }
        assertTrue("state " + sessionState() + " " + SessionRelay.state?.errorMessage, sessionState() in setOf(PlaybackState.STATE_PAUSED, PlaybackState.STATE_STOPPED))

        player.ibIconPlay.performClick()
        runUntil { sessionState() == PlaybackState.STATE_PLAYING }
        assertEquals(PlaybackState.STATE_PLAYING, sessionState())

        // The buy-pro entry: pro_upgrade is not bought, so it offers the purchase.
        player.ibIconPro.performClick()
        runUntil { main.supportFragmentManager.fragments.any { it is com.tordato.countryradios.screens.buypremium.BuyPremiumDialog } }
        assertTrue(main.supportFragmentManager.fragments.any { it is com.tordato.countryradios.screens.buypremium.BuyPremiumDialog })
    }

    @Test
    fun miniPlayerOpensTheFullPlayer_withTheStationItsSongAndTheFavoriteButton() {
        val main = playStation()
        val app = RuntimeEnvironment.getApplication()
        // The song comes from the replacement's metadata; the notification shows it too.
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        runUntil { shadowOf(notifications).getNotification(34)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == song }
        assertEquals(song, shadowOf(notifications).getNotification(34).extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        miniPlayer(main).root.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SlidingPlayerActivity::class.java.name, intent.component!!.className)
        val full = Robolectric.buildActivity(SlidingPlayerActivity::class.java, intent).setup().get()
        val songView = full.findViewById<TextView>(R.id.player_song)!!
        runUntil { songView.text.toString() == song }
        assertEquals(station, full.findViewById<TextView>(R.id.player_title)!!.text.toString())
        assertEquals(song, songView.text.toString())

        full.findViewById<View>(R.id.player_favorite)!!.performClick()
        val radio = com.garlano.mytuner.dataprovider.db.objects.Radio(DatabaseProvider.getDaoSession().g.load(stationId), null)
        runUntil { UserSelectedEntities.isSelected(DatabaseProvider.getDaoSession(), radio) }
        assertTrue(UserSelectedEntities.isSelected(DatabaseProvider.getDaoSession(), radio))
    }
}
