/*
 * Shows recent radios in a RecyclerView whose layout comes from remote config values. onCreateView
 * inflates the binding, and onViewCreated builds the adapter and grid layout manager, observes the
 * recents state and creates refreshTimer. onStart and onStop pair up the broadcast registration,
 * the billing listener and calls into refreshTimer. These fields are shared across the callbacks,
 * so onViewCreated must run before the others use them.
 */
package com.tordato.countryradios.screens.home.recents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlano.android.fragment.TaggedDispatcher
import com.garlano.ituner.AppOpenDispatcher
import com.garlano.ituner.application.activities.WeakFragmentCallback
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.base.ui.WrapContentGridLayoutManager
import com.tordato.countryradios.databinding.FragmentListBinding
import com.tordato.countryradios.screens.common.adapters.AdapterScrollListener
import com.tordato.countryradios.screens.home.nearme.NearMeDependencyProvider
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.radios.arabic.R
import java.lang.ref.WeakReference

class RecentsFragment2 : Fragment() {

    /**
     * Assigned in onCreateView and dereferenced with !! in onViewCreated, which therefore must run
     * after it.
     */
    var binding: FragmentListBinding? = null
    @JvmField
    var adapter: TabItemAdapter? = null
    /**
     * Created in onViewCreated; the safe calls in onStart and onStop do nothing while it is still
     * null.
     */
    var refreshTimer: com.google.firebase.crashlytics.internal.persistence.c? = null
    var isLoaded = false
    @JvmField
    var sessionMapping: SessionMapping? = null
    @JvmField
    var isPlaying = false

    /**
     * Fragment-scoped, so the recents state outlives configuration changes but not this fragment.
     */
    @JvmField
    val recentsViewModelProvider = viewModels<RecentsViewModel>()

    val mainViewModelProvider = activityViewModels<MainViewModel>()

    /**
     * Resolved on first use in onStart and reused after that, so add and remove reach the same
     * billing object.
     */
    val billingLazy = lazy { NearMeDependencyProvider.billing() }

    /**
     * The same instance is added in onStart and removed in onStop, so the removal matches the
     * registration.
     */
    val presentationListener = AppOpenDispatcher(this, 2)

    val updateListener = com.facebook.internal.d(this, 12)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater, container)
        return requireNotNull(binding).root
    }

    override fun onStart() {
        super.onStart()
        refreshTimer?.H()
        // Paired with unregisterActions in onStop, so the two actions reach updateListener only
        // while the fragment is started.
        EventBroadcasts.registerActions(
            requireContext(),
            updateListener,
            "com.garlano.mytuner.events.USER_SELECTED_UPDATE",
            "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED"
        )
        billingLazy.value.addListener(presentationListener)
    }

    override fun onStop() {
        super.onStop()
        refreshTimer?.L()
        EventBroadcasts.unregisterActions(requireContext(), updateListener)
        billingLazy.value.removeListener(presentationListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerView.let {
            it.setHasFixedSize(true)
            // Holds up to 30 off-screen item views before recycling them, which cuts down
            // rebinding when scrolling back.
            it.setItemViewCacheSize(30)
            val activity = requireContext()
            val remoteConfig = CountryRadiosApplication.instance.remoteConfig
            // The adapter and layout manager read the same gridSpanCount, so both agree on the
            // column count.
            val adapter = TabItemAdapter(
                placeholder = com.bumptech.glide.c.i(activity, R.drawable.mytuner_vec_placeholder_stations),
                gridSpanCount = remoteConfig.gridSpanCount,
                gridAdapterFactory = remoteConfig.gridAdapterFactory,
                compactAdapterFactory = remoteConfig.compactAdapterFactory,
                listAdapterFactory = remoteConfig.listAdapterFactory
            )
            val layoutManager = WrapContentGridLayoutManager(remoteConfig.gridSpanCount)
            layoutManager.spanSizeLookup = AdapterScrollListener(adapter, activity, 0)
            it.adapter = adapter
            it.layoutManager = layoutManager
            io.bidmachine.util.conversion.a.u(this, androidx.compose.runtime.D0(this, 25))
            adapter.itemListener = com.google.firebase.platforminfo.c(this)
            this.adapter = adapter
            adapter.isGrid = org.slf4j.helpers.h.m(context, R.string.pref_key_best_list_is_grid, true)
            adapter.applyPresentationType(requireContext())
        }
        val observerContext = requireContext()
        // Tied to viewLifecycleOwner, so a recreated view registers one fresh observer and the old
        // one is removed along with its view.
        recentsViewModelProvider.value.state.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k(5, androidx.compose.runtime.E0(5, this, observerContext))
        )
        // Only weak references reach refreshTimer's callbacks, so it does not keep a destroyed
        // fragment reachable.
        val reference = WeakReference(this)
        refreshTimer =
            com.google.firebase.crashlytics.internal.persistence.c(requireContext(), 2).apply {
                f_3 = TaggedDispatcher(reference, 18)
                A(WeakFragmentCallback(reference, 4))
            }
    }
}
