/*
 * A screen that shows a header row followed by a grid or list of media entities, loaded by a
 * fragment-scoped WorldPlayablesViewModel. Tapping an item plays it through the activity-wide
 * MainViewModel. Data flows from the playables LiveData through an observer that switches the
 * loading and empty views and hands successful lists to TabItemAdapter. A ConcatAdapter puts
 * WorldHeaderAdapter ahead of that adapter, under one grid layout manager. onViewCreated must
 * assign playbackController before onStart uses it, and the broadcast receiver and billing
 * listener are registered only from onStart to onStop.
 */
package com.tordato.countryradios.screens.world

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.garlano.ituner.AppOpenDispatcher
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.managers.analytics.events.ViewedWorldMainTop
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.base.ui.WrapContentGridLayoutManager
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.databinding.CrFragmentWorldPlayablesBinding
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.radios.arabic.R
import java.lang.ref.WeakReference

class WorldPlayablesFragment : Fragment() {
    /**
     * Logs ViewedWorldMainTop on every onResume and is also handed to the shared header setup.
     */
    @JvmField
    val analyticsTracker = BaseApplication.instance.analyticsManager
    private val billingHelper = BaseApplication.instance.billingManager
    private val gamesApi by lazy { BaseApplication.instance.gamesApi }

    /**
     * Reloads the stations (and so redraws every row) when the billing helper reports a change. It
     * is registered only between onStart and onStop.
     */
    private val playlistListener = AppOpenDispatcher(this, 10)

    /**
     * Registered in onStart for the user-selected-update and list-presentation-type-changed
     * actions and unregistered in onStop, so it only receives them while the fragment is started.
     */
    private val broadcastReceiver = com.facebook.internal.d(this, 20)

    /**
     * Assigned near the end of onViewCreated; because it is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playbackController: com.google.firebase.crashlytics.internal.persistence.c

    @JvmField
    var mediaMapping: SessionMapping? = null

    @JvmField
    var isPlaying: Boolean = false

    @JvmField
    var hasLoaded: Boolean = false

    /**
     * Nullable until onViewCreated runs; every callback reaches it through ?. so an early or late
     * call does nothing.
     */
    @JvmField
    var adapter: TabItemAdapter? = null

    var binding: CrFragmentWorldPlayablesBinding by io.bidmachine.util.conversion.a.z(this)

    /**
     * Scoped to the activity, so the same MainViewModel instance is shared with other fragments;
     * worldViewModel below lives only as long as this fragment.
     */
    @JvmField
    val mainViewModelLazy = activityViewModels<MainViewModel>()
    private val mainViewModel by mainViewModelLazy
    @JvmField
    val viewModelLazy = viewModels<WorldPlayablesViewModel>(
        factoryProducer = { WorldPlayablesViewModel.Factory(requireActivity().application) }
    )
    private val worldViewModel by viewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root to the fragment manager.
        CrFragmentWorldPlayablesBinding.inflate(inflater, container, false).let {
            binding = it
            return binding.root
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.logEvent(ViewedWorldMainTop)
    }

    override fun onStart() {
        super.onStart()

        // Safe to reach here only because the fragment lifecycle runs onViewCreated, which sets
        // playbackController, before onStart.
        playbackController.H()

        val context = requireContext()
        EventBroadcasts.registerActions(
            context, broadcastReceiver,
            "com.garlano.mytuner.events.USER_SELECTED_UPDATE",
            "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED"
        )

        // Added after the broadcast registration and removed alongside it in onStop, so the two
        // registrations stay paired.
        billingHelper.addListener(playlistListener)
    }

    override fun onStop() {
        super.onStop()

        playbackController.L()

        EventBroadcasts.unregisterActions(requireContext(), broadcastReceiver)
        billingHelper.removeListener(playlistListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = findNavController()
        // Sets up the shared header of the main screens
        io.bidmachine.c0.d(
            binding.dynamicHeader,
            requireActivity().application,
            true,
            navController,
            gamesApi,
            analyticsTracker,
            mainViewModel
        )

        val headerAdapter = WorldHeaderAdapter(androidx.compose.runtime.C0(this, 23))

        val context = requireContext()
        val remoteConfig = CountryRadiosApplication.instance.remoteConfig
        // The same remoteConfig.gridSpanCount feeds both this adapter and the layout manager
        // below, so both work from one column count.
        val tabAdapter = TabItemAdapter(
            com.bumptech.glide.c.i(context, R.drawable.mytuner_vec_placeholder_stations),
            remoteConfig.gridSpanCount,
            remoteConfig.gridAdapterFactory,
            remoteConfig.compactAdapterFactory,
            remoteConfig.listAdapterFactory
        )
        adapter = tabAdapter
        // Every tap plays the item through the shared MainViewModel, with null as the second
        // argument.
        tabAdapter.onItemClickListener = { playable -> mainViewModel.play(playable, null) }

        val adapterWrapper = ConcatAdapter()
        val gridLayoutManager = WrapContentGridLayoutManager(remoteConfig.gridSpanCount)
            .also {
                // The lookup gets the concat adapter, the layout manager and tabAdapter, so it can
                // map positions that span both the header and the item rows.
                it.spanSizeLookup = WorldSpanSizeLookup(
                    adapterWrapper,
                    it,
                    tabAdapter,
                    context
                )
            }
        binding.rvList
            .also { it.setHasFixedSize(true) }
            .also { it.setItemViewCacheSize(30) }
        adapter?.apply {
            // Reads the grid-versus-list preference (default true) and applies it before the
            // adapter is attached at the end of this setup.
            this.isGrid = org.slf4j.helpers.h.m(
                this@WorldPlayablesFragment.context,
                R.string.pref_key_best_list_is_grid,
                true
            )
            applyPresentationType(requireContext())
        }
        io.bidmachine.util.conversion.a.u(this) { adapter?.notifyDataSetChanged() }
        // Added first, so the header occupies position 0 and the items start at position 1.
        adapterWrapper.addAdapter(headerAdapter)
        adapterWrapper.addAdapter(tabAdapter)
        binding.rvList.adapter = adapterWrapper
        binding.rvList.layoutManager = gridLayoutManager

        // The tracker only keeps a weak reference so it does not leak the fragment
        val reference = WeakReference(this)
        val tracker = com.google.firebase.crashlytics.internal.persistence.c(requireContext(), 2)
        tracker.f_3 = PlaybackControllerListener(reference)
        // If the fragment has already been collected, get() returns null and the refresh does
        // nothing.
        tracker.A { reference.get()?.adapter?.notifyDataSetChanged() }
        playbackController = tracker

        val observerContext = requireContext()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, which
        // matches how long binding stays valid.
        worldViewModel.playables.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingState -> {
                    binding.pbLoading.visibility = View.VISIBLE
                    binding.tvEmpty.visibility = View.GONE
                }
                is SuccessState<*> -> {
                    binding.pbLoading.visibility = View.GONE
                    // data is cast to List<MediaEntity> without a check; tvEmpty keeps whatever
                    // visibility it last had.
                    @Suppress("UNCHECKED_CAST")
                    adapter?.setItems(observerContext, it.data as List<MediaEntity>)
                }
                is ErrorState -> {
                    binding.pbLoading.visibility = View.GONE
                    // The adapter keeps any items it was last given; only the empty text is shown.
                    binding.tvEmpty.visibility = View.VISIBLE
                }
            }
        }
    }
}
