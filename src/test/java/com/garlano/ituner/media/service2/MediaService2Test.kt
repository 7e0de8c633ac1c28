package com.garlano.ituner.media.service2

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.support.v4.media.session.PlaybackStateCompat
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.media.service2.dependencies.metadata.SongMetadata
import com.garlano.ituner.media.service2.session.mapping.RadioMapping
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow
import kotlinx.coroutines.runBlocking
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.tordato.countryradios.AppTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The media service as its session drives it: a client plays a stored radio by its media id
 * (MediaSessionCallback is what the session calls; Robolectric's framework controller does not
 * forward transport controls, so the test calls it as the session would).
 */
@RunWith(AppTestRunner::class)
class MediaService2Test {

    private fun storeRadio(id: Long, name: String, url: String) {
        val row = RadioRow()
        row.id = id
        row.name = name
        row.streamUrl = url
        row.rank = 1
        BaseApplication.instance.database.g.insertOrReplace(row)
    }

    /** Lets the main looper (and the shadowed clock) run until done, at most 20 s of real time. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    @Test
    fun playFromMediaId_handsTheRadiosStreamToExoPlayer_andReportsAnUnreachableStream() {
        storeRadio(7L, "Test FM", "http://127.0.0.1:9/live.mp3")
        val service = Robolectric.buildService(MediaService2::class.java).create().get()
        val controller = service.mediaSession.controller

        MediaSessionCallback(service).onPlayFromMediaId("RADIO/7", Bundle())
        idleUntil { controller.playbackState?.state == PlaybackStateCompat.STATE_ERROR }

        val player = service.playerController.mediaPlayer.localPlayer.player
        assertEquals("http://127.0.0.1:9/live.mp3", player.currentMediaItem?.localConfiguration?.uri.toString())
        val state = controller.playbackState
        assertEquals(PlaybackStateCompat.STATE_ERROR, state.state)
        // Network error when no internet was found reachable, player error otherwise.
        val expected = setOf(service.getString(R.string.TRANS_NETWORK_ERROR), service.getString(R.string.TRANS_PLAYER_ERROR))
        assertTrue(state.errorMessage.toString() in expected)
        val notifications = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(notifications).getNotification(34)
        assertEquals("Test FM", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun streamMetadata_isShownInTheSession_andTheSongBeforeItIsRecorded() {
        storeRadio(7L, "Test FM", "http://127.0.0.1:9/live.mp3")
        val service = Robolectric.buildService(MediaService2::class.java).create().get()
        val presenter = service.playerController
        presenter.currentPlayable = RadioMapping(7L).playable(null)
        val first = SongMetadata(null, "First", "Band", null, "Band - First", "stream")

        // Metadata is taken only while subscribed.
        runBlocking { MetadataUpdateTask(presenter)(first) }
        assertEquals(null, presenter.currentMetadata)

        presenter.acceptMetadata.set(true)
        runBlocking {
            MetadataUpdateTask(presenter)(first)
            MetadataUpdateTask(presenter)(SongMetadata(null, "Second", "Band", null, "Band - Second", "server"))
        }
        val notifications = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shownSong = { shadowOf(notifications).getNotification(34)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() }
        idleUntil { shownSong() == "Band - Second" }

        assertEquals("Band - Second", shownSong())
        val events = BaseApplication.instance.database.appSongEventDao.loadAll()
        assertEquals(listOf("Band - First" to false), events.map { it.rawMetadata to it.actionTaken })
    }

    /** A controller may ask for a media id with no extras: they only carry the statistics string. */
    @Test
    fun playFromMediaId_withoutExtras_playsTheRadio() {
        storeRadio(7L, "Test FM", "http://127.0.0.1:9/live.mp3")
        val service = Robolectric.buildService(MediaService2::class.java).create().get()

        MediaSessionCallback(service).onPlayFromMediaId("RADIO/7", null)
        idleUntil { service.playerController.currentPlayable != null }

        assertEquals("Test FM", service.playerController.currentPlayable?.title)
    }

    @Test
    fun unknownMediaId_playsNothing() {
        val service = Robolectric.buildService(MediaService2::class.java).create().get()

        MediaSessionCallback(service).onPlayFromMediaId("EPISODE/3", Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(PlaybackStateCompat.STATE_NONE, service.mediaSession.controller.playbackState.state)
        assertEquals(null, service.playerController.currentPlayable)
    }

    @Test
    fun ownApp_getsTheBrowseRootWithSearch() {
        val service = Robolectric.buildService(MediaService2::class.java).create().get()

        val root = service.onGetRoot(service.packageName, Process.myUid(), null)!!

        assertEquals("__ROOT__", root.rootId)
        assertTrue(root.extras!!.getBoolean("android.media.browse.SEARCH_SUPPORTED"))
    }

    @Test
    fun pausedActions_offerPlayAndStopButNoSeek() {
        val actions = MediaService2.buildPlaybackActions(PlaybackStateCompat.STATE_PAUSED, true, false)

        assertEquals(
            PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_PLAY,
            actions
        )
    }
}
