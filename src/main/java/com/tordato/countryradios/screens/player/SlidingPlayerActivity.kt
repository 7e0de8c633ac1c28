package com.tordato.countryradios.screens.player

import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import android.support.v4.media.MediaMetadataCompat
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.garlano.ituner.application.activities.SynctifyServiceCallback
import com.garlano.ituner.media.service2.session.mapping.RadioMapping
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.squareup.picasso.Picasso
import com.tordato.radios.arabic.R

/**
 * The full player: the radio that plays (title, subtitle, art), the song it plays now (from the
 * session's metadata), the favorite button and the play/pause button.
 */
class SlidingPlayerActivity : AppCompatActivity() {
    /** The radio the player has (null: none). */
    @JvmField
    val currentRadio = MutableLiveData<Radio?>()

    /** The same radio for the player connection's role that waits for it (webkit l kind 19). */
    @JvmField
    val stateLiveData = currentRadio

    /** The last playback state the player connection reported. */
    @JvmField
    var playbackState: android.support.v4.media.session.PlaybackStateCompat? = null

    private lateinit var connection: com.google.firebase.crashlytics.internal.persistence.c

    private val controller: android.support.v4.media.j? get() = connection.c_3 as? android.support.v4.media.j

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cr_activity_player)
        connection = com.google.firebase.crashlytics.internal.persistence.c(this, 2)
        connection.A { followPlayer() }
        connection.f_3 = playerOnConnect { followPlayer() }
        findViewById<ImageButton>(R.id.player_play_pause)!!.setOnClickListener {
            val transport = controller?.n() ?: return@setOnClickListener
            if (SynctifyServiceCallback.isPlaying(controller?.m())) transport.a.pause() else transport.a.play()
        }
        findViewById<ImageButton>(R.id.player_favorite)!!.setOnClickListener { toggleFavorite() }
        currentRadio.observe(this, androidx.compose.runtime.C0(this, 18))
    }

    override fun onStart() {
        super.onStart()
        connection.H()
    }

    override fun onStop() {
        connection.L()
        super.onStop()
    }

    private fun followPlayer() {
        val mapping = com.google.common.util.concurrent.e.n(controller?.l())
        currentRadio.value = (mapping as? RadioMapping)?.let { DatabaseProvider.getDaoSession().g.load(it.radioId) }?.let { Radio(it, null) }
    }

    fun refreshTitle() {
        val radio = currentRadio.value
        findViewById<TextView>(R.id.player_title)!!.text = radio?.title.orEmpty()
        findViewById<TextView>(R.id.player_subtitle)!!.text = radio?.getSubTitle(null).orEmpty()
        val metadata = controller?.l()
        val song = metadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
        findViewById<TextView>(R.id.player_song)!!.text =
            if (song.isNullOrBlank()) "" else listOfNotNull(metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST), song).joinToString(" - ")
        findViewById<ImageButton>(R.id.player_favorite)!!.isActivated =
            radio != null && UserSelectedEntities.isSelected(DatabaseProvider.getDaoSession(), radio)
    }

    /** The favorite button: the radio is added to the favorites, or removed when it is one. */
    private fun toggleFavorite() {
        val radio = currentRadio.value ?: return
        lifecycleScope.launch {
            val favorite = withContext(Dispatchers.IO) {
                FavoriteUseCase(DatabaseProvider(), BaseApplication.instance.analyticsManager).toggleFavorite(radio)
            }
            findViewById<ImageButton>(R.id.player_favorite)!!.isActivated = favorite
        }
    }

    fun refreshArtwork() {
        val artwork = findViewById<ImageView>(R.id.player_artwork)!!
        val url = currentRadio.value?.imageURL
        if (url.isNullOrBlank()) artwork.setImageResource(R.drawable.mytuner_vec_placeholder_stations) else Picasso.get().load(url).into(artwork)
    }

    fun refreshButtons() {
        val playing = SynctifyServiceCallback.isPlaying(controller?.m())
        findViewById<ImageButton>(R.id.player_play_pause)!!.setImageResource(if (playing) R.drawable.mytuner_vec_pause else R.drawable.mytuner_vec_play)
    }

    /** The play/pause button follows the playback state. */
    fun updatePlaybackState() = refreshButtons()

    /** Title, subtitle and art follow the radio. */
    fun updateControls() {
        refreshTitle()
        refreshArtwork()
    }

    /** The player's metadata changed: the radio it plays is read again. */
    fun onMCMetaChanged() = followPlayer()
}

/** Runs [show] once the screen is connected to the player (what it plays already shows). */
internal fun playerOnConnect(show: () -> Unit) = object : com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener {
    override fun onConnected(controller: android.support.v4.media.j) = show()

    override fun onDisconnected() {}
}
