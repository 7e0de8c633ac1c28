/*
 * Shows the radios for a genre and/or country in a list or grid fed by FilterListViewModel.
 * onViewCreated reads the arguments, builds the toolbar and TabItemAdapter, observes the view
 * model state and calls loadRadios, which runs loadFilteredRadios on Dispatchers.IO in the view
 * model's scope. onStart registers the broadcast receiver and billing listener, and onStop removes
 * them, so both are active only while the fragment is started. The list/grid choice starts from a
 * saved preference and then follows the toolbar's listing type menu.
 */
package com.tordato.countryradios.screens.world.filterlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garlano.coreprovider.billing.BillingListenerHolder
import com.garlano.gamesapi.GamesApi
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.ituner.managers.analytics.events.ViewedWorldRadiosByXList
import com.garlano.ituner.media.service2.dependencies.unavailable.ApiConfig
import com.garlano.ituner.AppOpenDispatcher
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.base.ui.WrapContentGridLayoutManager
import com.tordato.countryradios.databinding.CrFragmentWorldPlayablesFilterListBinding
import com.tordato.countryradios.screens.common.adapters.AdapterScrollListener
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter
import com.tordato.countryradios.screens.regions.detail.DependencyProvider
import com.tordato.countryradios.screens.regions.detail.SearchMenuItemListener
import com.tordato.countryradios.screens.regions.detail.ViewNavigationAction
import com.tordato.radios.arabic.R
import com.facebook.internal.d
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class WorldPlayablesFilterListFragment : Fragment() {

    val analyticsManager: AnalyticsManager by lazy { DependencyProvider.injectAnalyticsManager() }
    val gamesApi: GamesApi by lazy { DependencyProvider.injectGamesApi() }

    var binding: CrFragmentWorldPlayablesFilterListBinding by io.bidmachine.util.conversion.a.z(this)

    private val viewModel: FilterListViewModel by viewModels(
        factoryProducer = { FilterListViewModel.Factory(requireActivity().application) }
    )

    var radiosAdapter: TabItemAdapter? = null
    private lateinit var listingTypeMenu: ApiConfig
    /**
     * Created anew in each onViewCreated; being lateinit, it must be set before onStart or onStop
     * touches it.
     */
    lateinit var sessionHelper: com.google.firebase.crashlytics.internal.persistence.c

    private var isGridLayout: Boolean = false

    /**
     * Null when the argument is absent, null or not a whole number, because parsing uses
     * toLongOrNull: "12" gives 12 and "abc" gives null.
     */
    var genreId: Long? = null
    var countryId: Long? = null
    private var name: String? = null
    private var sessionMapping: SessionMapping? = null
    private val billingManager: BillingListenerHolder by lazy { DependencyProvider.injectBillingManager() }
    /**
     * Reloads the radios (so every row is redrawn) when billing state changes.
     */
    private val billingListener = AppOpenDispatcher(this, 11)
    private val broadcastReceiver = d(this, 21)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CrFragmentWorldPlayablesFilterListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Safe to call here only because onViewCreated, which assigns sessionHelper, always runs
        // before onStart.
        sessionHelper.H()
        EventBroadcasts.registerActions(
            requireContext(), broadcastReceiver,
            "com.garlano.mytuner.events.USER_SELECTED_UPDATE",
            "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED"
        )
        billingManager.addListener(billingListener)
    }

    override fun onStop() {
        super.onStop()
        // Teardown runs in reverse order of onStart's setup.
        billingManager.removeListener(billingListener)
        EventBroadcasts.unregisterActions(requireContext(), broadcastReceiver)
        sessionHelper.L()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments bundle, genreId, countryId and name all stay null. With a bundle, each
        // of the three keys must be present, and argName must also be non-null, or
        // IllegalArgumentException is thrown.
        arguments?.let {
            it.classLoader = WorldPlayablesFilterListFragmentArgs::class.java.classLoader
            if (!it.containsKey("argGenreId")) {
                throw IllegalArgumentException("Required argument \"argGenreId\" is missing and does not have an android:defaultValue")
            }
            val argGenreId = it.getString("argGenreId")
            if (!it.containsKey("argCountryId")) {
                throw IllegalArgumentException("Required argument \"argCountryId\" is missing and does not have an android:defaultValue")
            }
            val argCountryId = it.getString("argCountryId")
            if (!it.containsKey("argName")) {
                throw IllegalArgumentException("Required argument \"argName\" is missing and does not have an android:defaultValue")
            }
            val argName = it.getString("argName")
                ?: throw IllegalArgumentException("Argument \"argName\" is marked as non-null but was passed a null value.")
            val args = WorldPlayablesFilterListFragmentArgs(argGenreId, argCountryId, argName)
            genreId = args.argGenreId?.toLongOrNull()
            countryId = args.argCountryId?.toLongOrNull()
            name = args.argName
        }

        sessionHelper = com.google.firebase.crashlytics.internal.persistence.c(view.context.applicationContext, 2)
        sessionHelper.f_3 = com.google.firebase.platforminfo.c(WeakReference(this))

        // A weak reference keeps the callback from holding the fragment; the isAdded and view
        // checks skip the scroll once the fragment is detached or its view is gone.
        val fragmentReference = WeakReference(this)
        sessionHelper.A {
            val fragment = fragmentReference.get()
            if (fragment != null && fragment.isAdded && fragment.view != null) {
                fragment.binding.rvRadiosList.smoothScrollToPosition(0)
            }
        }

        val navigationAction = ViewNavigationAction<Any?>(view)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.cr_grid_action_back)
            setNavigationOnClickListener { navigationAction() }
            setOnClickListener { navigationAction() }

            inflateMenu(R.menu.cr_menu_filter_radios)
            setTitle(name)

            menu.findItem(R.id.action_search)
                .setOnMenuItemClickListener(SearchMenuItemListener(view))
            listingTypeMenu = ApiConfig(
                menu.findItem(R.id.action_listing_type_list),
                menu.findItem(R.id.action_listing_type_grid)
            )
                .also {
                    // Picking list or grid in the menu only flips the adapter's layout flag;
                    // nothing here saves the choice.
                    it.onListingTypeSelected = { isGrid: Boolean ->
                        radiosAdapter?.isGridLayout = isGrid
                    }
                }

            setVisibility(View.VISIBLE)
        }

        val ctx = requireContext()
        val remoteConfig = CountryRadiosApplication.instance.remoteConfig
        // The same remote config span count goes to the adapter and the layout manager, so both
        // agree on how many columns a row has.
        val tabItemAdapter = TabItemAdapter(
            com.bumptech.glide.c.i(ctx, R.drawable.mytuner_vec_placeholder_stations),
            remoteConfig.gridSpanCount,
            remoteConfig.gridAdapterFactory,
            remoteConfig.compactAdapterFactory,
            remoteConfig.listAdapterFactory
        )
        val layoutManager: GridLayoutManager =
            WrapContentGridLayoutManager(remoteConfig.gridSpanCount)
        // This lookup decides, per position, how many of those spans each item takes.
        layoutManager.spanSizeLookup = AdapterScrollListener(tabItemAdapter, ctx)

        binding.rvRadiosList.apply {
            adapter = tabItemAdapter
            setLayoutManager(layoutManager)
        }

        io.bidmachine.util.conversion.a.u(this) {
            radiosAdapter?.notifyDataSetChanged()
        }
        tabItemAdapter.itemClickListener = com.smaato.sdk.core.remoteconfig.global.e(this, 20)
        radiosAdapter = tabItemAdapter

        binding.rvRadiosList.setHasFixedSize(false)
        // The menu and the adapter are set from one read of the preference, so the checked menu
        // item matches the layout shown.
        val isGrid = getIsGridLayout()
        listingTypeMenu.setGridSelected(isGrid)
        radiosAdapter?.isGridLayout = isGrid

        val stateContext = requireContext()
        // Every state, whether loading, success or error, goes to updateSimpleListAnimated with
        // the empty-message view; the progress bar is hidden on the first emission and never shown
        // again here.
        viewModel.state.observe(viewLifecycleOwner) {
            radiosAdapter?.updateSimpleListAnimated(stateContext, it, binding.tvEmptyMessage)
            binding.pbLoading.visibility = View.GONE
        }

        // Runs on each view creation, so coming back from the back stack loads the list again.
        loadRadios()
        analyticsManager.logEvent(ViewedWorldRadiosByXList)
    }

    /**
     * genreId and countryId are copied before launch, so the coroutine keeps this call's values.
     * Because it runs in viewModelScope, the load can finish after the view is gone, and the
     * isActive checks stop posting only once the view model is cleared.
     */
    fun loadRadios() {
        val filterViewModel = viewModel
        val genre = genreId
        val country = countryId
        filterViewModel.viewModelScope.launch(Dispatchers.IO) {
            loadFilteredRadios(filterViewModel, genre, country)
        }
    }

    // Reads the saved list/grid preference, grid by default.
    private fun getIsGridLayout(): Boolean {
        val isGrid = org.slf4j.helpers.h.m(
            requireActivity().application,
            R.string.pref_key_best_list_is_grid,
            true
        )
        return isGrid
    }
}
