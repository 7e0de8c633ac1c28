package com.tordato.countryradios.screens.home.tabitem

import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.ituner.repositories.hometabs.HomeTab
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.databinding.FragmentListBinding
import com.tordato.countryradios.screens.main.playItem
import com.tordato.radios.arabic.R

/**
 * One page of the home tabs (HomeTabsAdapter): the tab's stations as a grid or a list; a tap plays
 * the station, tagged HOMETAB:<code> for the statistics. The playing station is marked.
 */
class TabItemFragment() : Fragment() {

    constructor(tab: HomeTab) : this() {
        arguments = bundleOf(ARG_TAB_CODE to tab.code)
    }

    var binding: FragmentListBinding? = null
    var adapter: TabItemAdapter? = null
    var isPlaying = false
    var playingItem: SessionMapping? = null

    private val code: String get() = requireArguments().getString(ARG_TAB_CODE)!!

    val viewModel: TabItemViewModel by viewModels { TabItemViewModel.Factory(code) }

    private var connection: com.google.firebase.crashlytics.internal.persistence.c? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val remoteConfig = CountryRadiosApplication.instance.remoteConfig
        val span = remoteConfig.gridSpanCount
        val adapter = TabItemAdapter(
            ContextCompat.getDrawable(requireContext(), R.drawable.mytuner_vec_placeholder_stations),
            span,
            remoteConfig.gridAdapterFactory,
            remoteConfig.compactAdapterFactory,
            remoteConfig.listAdapterFactory
        )
        // A tap plays the station; a long press adds it to the favorites or takes it off, as in the other lists.
        adapter.itemListener = object : TabItemListener {
            override fun onItemClick(mediaEntity: MediaEntity) = play(mediaEntity)

            override fun onItemAction(mediaEntity: MediaEntity) {
                FavoriteUseCase(DatabaseProvider(), BaseApplication.instance.analyticsManager).toggleFavorite(mediaEntity)
            }
        }
        this.adapter = adapter
        val layoutManager = GridLayoutManager(requireContext(), span)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (adapter.isGrid) 1 else span
        }
        val list = binding!!.recyclerView
        list.layoutManager = layoutManager
        list.adapter = adapter
        val render = androidx.compose.runtime.E0(6, this, requireContext())
        viewModel.items.observe(viewLifecycleOwner, Observer { render.invoke(it) })

        val connection = com.google.firebase.crashlytics.internal.persistence.c(requireContext(), 2)
        connection.f_3 = object : MediaServiceConnectionListener {
            override fun onConnected(controller: android.support.v4.media.j) {
                showPlayback(controller.m(), controller.l())
            }

            override fun onDisconnected() {
                showPlayback(null, null)
            }
        }
        connection.A(object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                val controller = connection.c_3 as android.support.v4.media.j? ?: return
                showPlayback(state, controller.l())
            }
        })
        this.connection = connection
    }

    /** Redraws the list in the presentation the user chose (the header's list/grid toggle). */
    private val presentationReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
            adapter?.applyPresentationType(context)
        }
    }

    override fun onStart() {
        super.onStart()
        connection?.H()
        EventBroadcasts.registerActions(requireContext(), presentationReceiver, "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED")
    }

    override fun onStop() {
        EventBroadcasts.unregisterActions(requireContext(), presentationReceiver)
        connection?.L()
        super.onStop()
    }

    override fun onDestroyView() {
        adapter = null
        binding = null
        super.onDestroyView()
    }

    /** Playing counts while the player plays, buffers or connects. */
    private fun showPlayback(state: PlaybackStateCompat?, metadata: android.support.v4.media.MediaMetadataCompat?) {
        isPlaying = state?.state.let { it == PlaybackStateCompat.STATE_PLAYING || it == PlaybackStateCompat.STATE_BUFFERING || it == PlaybackStateCompat.STATE_CONNECTING }
        playingItem = com.google.common.util.concurrent.e.n(metadata)
        adapter?.setPlaybackState(isPlaying, playingItem)
    }

    /** Plays the item through the main screen's player, as the other lists do. */
    private fun play(item: MediaEntity) {
        playItem(item, "HOMETAB:$code")
    }

    companion object {
        const val ARG_TAB_CODE = "TabItemFragment.ARG_TAB_CODE"
    }
}
