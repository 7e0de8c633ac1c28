/*
 * Hosts the favorites and recents screen. It checks the inflated layout into a binding, can hide
 * two of its views through an argument, and passes the first binding view to setup code along with
 * navigation, games and analytics objects. While the fragment is started, FavoritesViewModel is
 * reloaded and refreshed, and a broadcast receiver reloads local user data on user-selection or
 * list-presentation events. The calls rely on fragment order: onCreateView sets binding,
 * onViewCreated reads it and creates listAdapter, and onStart and onStop then use listAdapter.
 */
package com.tordato.countryradios.screens.favoritesrecents

import com.garlano.ituner.BaseApplication
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.P
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.garlano.coreprovider.ads.databinding.WebviewConsentBinding
import com.garlano.gamesapi.GamesApi
import com.garlano.ituner.application.activities.ActivityWeakListener
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.garlano.mytunerlib.NavigationHelper
import com.tordato.countryradios.base.customviews.MainActivityDynamicHeader
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.screens.common.ListState
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.radios.arabic.R

import com.google.firebase.crashlytics.internal.persistence.c

import io.bidmachine.c0

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoritesRecentsFragment : Fragment() {

    private lateinit var binding: WebviewConsentBinding
    private lateinit var listAdapter: c

    /**
     * Both values are published to the view model by postListState.
     */
    var isEditing: Boolean = false
    var selectedItem: SessionMapping? = null

    private val mainViewModel: MainViewModel by activityViewModels()
    private val favoritesViewModel: FavoritesViewModel by viewModels()

    /**
     * Both are resolved on first access, which happens in onViewCreated.
     */
    private val analyticsManager: AnalyticsManager by lazy { BaseApplication.instance.analyticsManager }
    private val gamesApi: GamesApi by lazy { GamesApi }

    /**
     * Any broadcast it receives reloads local user data, whichever of the two registered actions
     * it was.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            favoritesViewModel.loadLocalUserData()
        }
    }

    /**
     * postValue can be called from any thread. The value reaches observers on the main thread, and
     * if several posts land before delivery, only the last one is delivered.
     */
    fun postListState() {
        favoritesViewModel.listState.postValue(
            ListState(
                isEditing,
                selectedItem
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.cr_fragment_favorites_recents, container, false)

        // missingId follows the ID being checked, so the exception names the first null result;
        // the fragment container and scroll view are checked but not stored in the binding.
        var missingId = R.id.dynamic_header
        val dynamicHeader = com.facebook.appevents.cloudbridge.b.l<MainActivityDynamicHeader>(R.id.dynamic_header, root)
        if (dynamicHeader != null) {
            missingId = R.id.dynamic_header_shadow
            val dynamicHeaderShadow = com.facebook.appevents.cloudbridge.b.l<View>(R.id.dynamic_header_shadow, root)
            if (dynamicHeaderShadow != null) {
                missingId = R.id.fragment_container
                if (com.facebook.appevents.cloudbridge.b.l<CoordinatorLayout>(R.id.fragment_container, root) != null) {
                    missingId = R.id.scroll_view
                    if (com.facebook.appevents.cloudbridge.b.l<NestedScrollView>(R.id.scroll_view, root) != null) {
                        val layout = root as RelativeLayout
                        binding = WebviewConsentBinding(
                            layout,
                            dynamicHeader,
                            dynamicHeaderShadow,
                            1
                        )
                        // ARG_SHOW_TOOLBAR defaults to true, so both views are hidden only when
                        // the argument is present and false.
                        arguments?.apply {
                            if (!getBoolean(ARG_SHOW_TOOLBAR, true)) {
                                binding.firstView.visibility = View.GONE
                                binding.secondView.visibility = View.GONE
                            }
                        }

                        return layout
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()

        // Each start reloads local data and cancels any earlier refresh job before storing the new
        // one. It then posts LoadingState and refreshes playables on the IO dispatcher in the view
        // model's scope, which is not cancelled by this fragment stopping.
        with(favoritesViewModel) {
            makeAvailable()
            loadLocalUserData()
            loadJob?.cancel()
            loadingState.postValue(LoadingState)
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                refreshPlayables()
            }
        }
        // H() here is paired with L() in onStop.
        listAdapter.apply {
            H()
        }
        // The receiver is registered here and unregistered in onStop, so broadcast-driven reloads
        // happen only between start and stop.
        EventBroadcasts.registerActions(
            requireContext(),
            broadcastReceiver,
            *arrayOf(
                "com.garlano.mytuner.events.USER_SELECTED_UPDATE",
                "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED"
            )
        )
    }

    override fun onStop() {
        super.onStop()

        listAdapter.apply {
            L()
        }

        EventBroadcasts.unregisterActions(requireContext(), broadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listAdapter = c(
            requireContext(),
            2
        )
        // Both objects get a WeakReference to this fragment, so listAdapter does not keep the
        // fragment reachable through them.
        listAdapter.f_3 = P(WeakReference(this@FavoritesRecentsFragment), 16)
        listAdapter.A(ActivityWeakListener(WeakReference(this@FavoritesRecentsFragment), 2))

        val toolbar = NavigationHelper.findNavController(this@FavoritesRecentsFragment)

        // binding.firstView must be a MainActivityDynamicHeader, or this cast throws
        // ClassCastException.
        c0.d(
            binding.firstView as MainActivityDynamicHeader,
            requireActivity().application,
            true,
            toolbar,
            gamesApi,
            analyticsManager,
            mainViewModel
        )
    }

    companion object {
        /**
         * Read in onCreateView; pass false to hide the two views held by the binding.
         */
        const val ARG_SHOW_TOOLBAR: String = "FavoritesRecentsFragment.ARG_SHOW_TOOLBAR"
    }
}
