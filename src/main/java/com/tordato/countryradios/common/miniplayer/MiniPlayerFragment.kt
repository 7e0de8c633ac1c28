package com.tordato.countryradios.common.miniplayer

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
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
import com.tordato.countryradios.screens.player.SlidingPlayerActivity

/**
 * The mini player under the main screen's pages: the radio that plays (title, subtitle, art), a
 * play/pause button, the heart (favorite), the equalizer/premium button; a tap opens the full player.
 */
class MiniPlayerFragment : Fragment() {
    @JvmField
    var miniPlayerView: MiniPlayerView? = null

    /** The radio the player has (null: none yet). */
    @JvmField
    val currentRadio = MutableLiveData<Radio?>()

    private var connection: com.google.firebase.crashlytics.internal.persistence.c? = null

    fun getMediaController(): android.support.v4.media.j? = connection?.c_3 as? android.support.v4.media.j

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MiniPlayerView(requireContext()).also { miniPlayerView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val player = miniPlayerView!!
        player.root.setOnClickListener(MiniPlayerClickListener(this, 0))
        player.ibIconMore.setOnClickListener(MiniPlayerClickListener(this, 1))
        player.ibIconPlay.setOnClickListener(MiniPlayerClickListener(this, 2))
        player.ibIconPro.setOnClickListener(MiniPlayerClickListener(this, 3))
        player.ibIconFav.setOnClickListener { toggleFavorite() }
        currentRadio.observe(viewLifecycleOwner, androidx.compose.runtime.C0(this, 14))
        // With nothing in the player, the mini player holds the last-played radio (its play button plays it).
        val app = com.tordato.countryradios.CountryRadiosApplication.instance
        app.state.observe(viewLifecycleOwner) { if (getMediaController()?.l() == null) currentRadio.value = it }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { com.tordato.countryradios.lastPlayedRadioCoroutine(app) }
        val connection = com.google.firebase.crashlytics.internal.persistence.c(requireContext(), 2)
        connection.A { followPlayer() }
        connection.f_3 = com.tordato.countryradios.screens.player.playerOnConnect { followPlayer() }
        this.connection = connection
    }

    override fun onStart() {
        super.onStart()
        connection?.H()
    }

    override fun onStop() {
        connection?.L()
        super.onStop()
    }

    /** Takes the radio the player has now (looked up by its media id). */
    private fun followPlayer() {
        val mapping = com.google.common.util.concurrent.e.n(getMediaController()?.l())
        val radio = (mapping as? RadioMapping)?.let { DatabaseProvider.getDaoSession().g.load(it.radioId) }?.let { Radio(it, null) }
            ?: com.tordato.countryradios.CountryRadiosApplication.instance.state.value
        if (radio?.objectId != currentRadio.value?.objectId) currentRadio.value = radio else refreshPlayable()
    }

    /** Shows the current radio and whether it plays; the mini player hides its content without one. */
    fun refreshPlayable() {
        val player = miniPlayerView ?: return
        val radio = currentRadio.value
        player.hasPlayableGroup.visibility = if (radio == null) View.GONE else View.VISIBLE
        if (radio == null) return
        player.tvTitle.text = radio.title
        player.tvSubtitle.text = radio.getSubTitle(null)
        val url = radio.imageURL
        if (!url.isNullOrBlank()) Picasso.get().load(url).into(player.playableIcon)
        val playing = SynctifyServiceCallback.isPlaying(getMediaController()?.m())
        player.ibIconPlay.isActivated = playing
        player.ibIconPlay.contentDescription = if (playing) "pause" else "play"
        player.ibIconFav.isActivated = UserSelectedEntities.isSelected(DatabaseProvider.getDaoSession(), radio)
    }

    /** The heart: the current radio is added to the favorites, or removed when it is one. */
    private fun toggleFavorite() {
        val radio = currentRadio.value ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val favorite = withContext(Dispatchers.IO) {
                FavoriteUseCase(DatabaseProvider(), BaseApplication.instance.analyticsManager).toggleFavorite(radio)
            }
            miniPlayerView?.ibIconFav?.isActivated = favorite
        }
    }

    fun openPlayer() {
        BaseApplication.instance.analyticsManager.logEvent(com.garlano.ituner.managers.analytics.events.OpenedPlayerDetail)
        startActivity(Intent(requireContext(), SlidingPlayerActivity::class.java))
    }
}
