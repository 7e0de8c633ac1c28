/*
 * Shows a full list of search results for stations or podcasts. The toolbar title is picked from
 * the contentType argument, and the list can switch between grid and list layouts. onViewCreated
 * builds the toolbar, adapter and session tracker. It then launches a delayed coroutine that
 * either navigates up or subscribes four observers to the shared SearchViewModel. Those observers
 * send results, list state, list events and query events through SearchResultsCallbacks, which
 * writes into this fragment's public fields. onStart and onStop pair the session tracker calls
 * with broadcast receiver registration.
 */
package com.tordato.countryradios.fragments

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.D0
import androidx.compose.runtime.E0
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.ituner.media.service2.ListingTypeCallback
import com.garlano.ituner.media.service2.dependencies.unavailable.ListingTypeController
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.base.ui.WrapContentGridLayoutManager
import com.tordato.countryradios.databinding.CrFragmentSearchResultsFullBinding
import com.tordato.countryradios.screens.common.adapters.AdapterScrollListener
import com.tordato.countryradios.screens.search.SearchResultsAdapter
import com.tordato.countryradios.screens.search.SearchViewModel
import com.tordato.radios.arabic.R
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch
import org.slf4j.helpers.h

class SearchResultsFullFragment : Fragment() {

    companion object {

        /**
         * Uses viewLifecycleOwner, so it must run after the view is created. It only runs from
         * DelayedFragmentLoader, which calls it after onViewCreated has assigned the adapter and
         * controller.
         */
        @JvmStatic
        fun SearchResultsFullFragment.observeViewModel() {
            val context = requireContext()

            // Results
            viewModel.results.observe(viewLifecycleOwner, FunctionObserverAdapter(0, E0(4, this, context)))

            // State
            viewModel.listState.observe(viewLifecycleOwner, FunctionObserverAdapter(0, SearchResultsCallbacks(this, 0)))

            // Events
            viewModel.listEvents.observe(viewLifecycleOwner, FunctionObserverAdapter(0, SearchResultsCallbacks(this, 1)))

            // Search events
            viewModel.queryEvents.observe(viewLifecycleOwner, FunctionObserverAdapter(0, SearchResultsCallbacks(this, 2)))
        }

    }

    private var binding: CrFragmentSearchResultsFullBinding by io.bidmachine.util.conversion.a.z(this)

    /**
     * Assigned in onViewCreated and read again when the list reports an empty event.
     */
    lateinit var listingTypeController: ListingTypeController
    @JvmField
    var adapter: SearchResultsAdapter? = null
    lateinit var analytics: AnalyticsManager
    /**
     * Created in onViewCreated, which always comes before onStart, so the calls in onStart and
     * onStop find it initialized.
     */
    lateinit var sessionTracker: com.google.firebase.crashlytics.internal.persistence.c

    var isSearchActive = false
    var playbackMapping: SessionMapping? = null
    /**
     * Stays -1 when there are no arguments and becomes 0 when the key is absent. Only 1 and 2 give
     * the toolbar a title.
     */
    var contentType = -1

    val viewModel by viewModels<SearchViewModel> {
        viewModelFactory { initializer { SearchViewModelInitializer(this@SearchResultsFullFragment, 0).invoke() as SearchViewModel } }
    }
    /**
     * Registered in onStart and unregistered in onStop, so it only receives broadcasts while the
     * fragment is started.
     */
    private val userEventReceiver = com.facebook.internal.d(this@SearchResultsFullFragment, 9)

    val isGridLayout: Boolean
        get() {
            // The grid flag maps to 2 when set and 1 when not. Only results of 0 (list) or 1
            // (grid) are expected, and anything else throws.
            return when (androidx.compose.animation.core.f.g(if (h.m(requireActivity().application, R.string.pref_key_best_list_is_grid, true)) 2 else 1)) {
                0 -> false
                1 -> true
                else -> throw NoWhenBranchMatchedException()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CrFragmentSearchResultsFullBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        sessionTracker.H()

        // Listens for user-selection updates and list presentation type changes.
        EventBroadcasts.registerActions(requireContext(), userEventReceiver, "com.garlano.mytuner.events.USER_SELECTED_UPDATE", "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED")
    }

    override fun onStop() {
        super.onStop()

        // Undoes onStart in reverse order: the receiver goes first, then the tracker call.
        EventBroadcasts.unregisterActions(requireContext(), userEventReceiver)

        sessionTracker.L()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics = BaseApplication.instance.analyticsManager

        // Check received arguments
        val args = arguments
        if (args != null) {
            // Sets the class loader so that parceled values in the arguments can be unmarshalled
            // with this app's classes.
            args.classLoader = SearchResultsFullFragment::class.java.classLoader
            contentType = if (args.containsKey("contentType")) args.getInt("contentType") else 0
        }

        // Initialize session tracker
        sessionTracker = com.google.firebase.crashlytics.internal.persistence.c(requireContext(), 2)

        // Wait briefly, then pop back or start observing once the lifecycle is at least CREATED
        lifecycleScope.launch {
            DelayedFragmentLoader.load(this@SearchResultsFullFragment, savedInstanceState)
        }

        binding.toolbar.run {
            inflateMenu(R.menu.cr_menu_lists_only)
            title = when (contentType) {
                1 -> getString(R.string.TRANS_DRAWER_ROW_STATIONS)
                2 -> getString(R.string.TRANS_DRAWER_ROW_PODCASTS)
                else -> ""
            }

            visibility = View.VISIBLE

            // The same action object backs both listeners, and the indexes 0 and 1 tell the
            // navigation click apart from the toolbar click.
            val toolbarAction = D0(this, 18)
            setNavigationIcon(R.drawable.cr_grid_action_back)
            setNavigationOnClickListener(ComposeClickListener(toolbarAction, 0))
            setOnClickListener(ComposeClickListener(toolbarAction, 1))

            // Ties the list and grid menu items together, and routes a selection back to this
            // fragment.
            listingTypeController = ListingTypeController(menu.findItem(R.id.action_listing_type_list), menu.findItem(R.id.action_listing_type_grid)).also {
                it.onListingTypeSelected = ListingTypeCallback(this@SearchResultsFullFragment, 4)
            }
        }

        // Initialize dynamic components
        val context = requireContext()
        val resultsFullList = binding.resultsFullList
        val remoteConfig = CountryRadiosApplication.instance.remoteConfig
        val searchAdapter = SearchResultsAdapter(
            com.bumptech.glide.c.i(context, R.drawable.mytuner_vec_placeholder_stations),
            remoteConfig.gridSpanCount
        )
        val lm = WrapContentGridLayoutManager(remoteConfig.gridSpanCount)
        // The span lookup uses the adapter so each row can span a different number of the
        // remote-config grid columns.
        lm.spanSizeLookup = AdapterScrollListener(searchAdapter, context, 1)
        resultsFullList.run {
            setAdapter(searchAdapter)
            layoutManager = lm
        }

        io.bidmachine.util.conversion.a.u(this, SearchViewModelInitializer(this, 1))

        // Starts in list mode and is then overwritten by the saved preference below.
        searchAdapter.isGrid = false
        searchAdapter.onItemClickListener = com.google.firebase.platforminfo.c(this@SearchResultsFullFragment)
        // Published only after the adapter is fully configured, so the delayed observers never see
        // a half-built adapter.
        adapter = searchAdapter

        // Makes the menu selection and the adapter layout agree with the stored preference.
        isGridLayout.also {
            listingTypeController.setGridSelected(it)
            adapter?.isGrid = it
        }
    }

}
