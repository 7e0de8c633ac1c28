/*
 * Shows the radio stations of one region, whose id and name arrive as fragment arguments.
 * onViewCreated reads the arguments, builds dataSync, and sets up the toolbar with back, search
 * and list/grid items. It then configures a TabItemAdapter on a grid from remote config, observes
 * the view model's status and calls loadRadios. loadRadios posts LoadingState and runs fetchRadios
 * on an IO coroutine, which posts the success or error result to the same LiveData. onStart and
 * onStop register and release the broadcast receiver and billing listener and call dataSync, so
 * onViewCreated must run before onStart.
 */
package com.tordato.countryradios.screens.regions.detail

import com.tordato.countryradios.fragments.ComposeClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.P
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.garlano.coreprovider.billing.BillingListenerHolder
import com.garlano.ituner.AppOpenDispatcher
import com.garlano.ituner.application.activities.SynctifyServiceCallback
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.ituner.managers.analytics.events.ViewedRegionDetail
import com.garlano.ituner.media.service2.ListingTypeCallback
import com.garlano.ituner.media.service2.dependencies.unavailable.ListingTypeController
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.base.ui.WrapContentGridLayoutManager
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.databinding.CrFragmentRegionDetailBinding
import com.tordato.countryradios.screens.common.adapters.AdapterScrollListener
import com.tordato.countryradios.screens.home.nearme.NearMeDependencyProvider
import com.tordato.countryradios.screens.home.tabitem.SessionMappingListener
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter
import com.tordato.radios.arabic.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegionDetailFragment : Fragment() {

    /**
     * Created in onViewCreated. onStart and onStop use it, which works because the fragment
     * lifecycle runs onViewCreated before onStart.
     */
    private lateinit var dataSync : com.google.firebase.crashlytics.internal.persistence.c

    /**
     * Assigned inside the binding setup in onViewCreated. isGridLayout's result is applied to it
     * right after that block.
     */
    private lateinit var listingMenu: ListingTypeController
    /**
     * Stays null until onViewCreated has configured the adapter, hence the safe call when setting
     * isGrid.
     */
    @JvmField
    var adapter: TabItemAdapter? = null

    val analyticsManager: AnalyticsManager by lazy(NearMeDependencyProvider(29))

    var binding: CrFragmentRegionDetailBinding by io.bidmachine.util.conversion.a.z(this)

    private val viewModel by viewModels<RegionDetailViewModel>(factoryProducer = RegionDetailProvider(this, 2))

    private val gamesApi by lazy(RegionDetailProvider<Any?>(this, 1))
    private val billingManager: BillingListenerHolder by lazy(DependencyProvider(0))

    /**
     * One instance for the fragment's life, so onStop removes exactly the listener that onStart
     * added.
     */
    private val billingListener = AppOpenDispatcher(this, 8)

    /**
     * The same object is registered in onStart and unregistered in onStop; a fresh instance in
     * either place would leave the registered receiver in place.
     */
    private val contentObserver = com.facebook.internal.d(this, 18)

    /**
     * Both stay null if the fragment has no arguments bundle. In that case loadRadios does nothing
     * and the toolbar gets a null title.
     */
    private var regionId: Long? = null
    private var regionName: String? = null

    var observing = false

    var sessionMapping: SessionMapping? = null

    /**
     * The preference key and true are passed to the lookup. A true result gives 2, anything else
     * gives 1, and that number is turned into the listing type below.
     */
    private fun isGridLayout(): Boolean {
        // Listing type ordinal: 0 shows a list, 1 a grid.
        val listingType = androidx.compose.animation.core.f.g(
            if (org.slf4j.helpers.h.m(requireActivity().application, R.string.pref_key_best_list_is_grid, true)) 2 else 1
        )
        // Only ordinals 0 and 1 are accepted; any other value throws NoWhenBranchMatchedException
        // instead of choosing a layout.
        return when (listingType) {
            0 -> false
            1 -> true
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Inflates and binds the view layout and logic.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cr_fragment_region_detail, container, false)

        // Binds the layout's views; the id of the first missing one is reported.
        var missingId = R.id.pbLoading
        val pbLoading: ProgressBar? = com.facebook.appevents.cloudbridge.b.l(R.id.pbLoading, view)
        if (pbLoading != null) {
            missingId = R.id.rvRadiosList
            val rvRadiosList: RecyclerView? = com.facebook.appevents.cloudbridge.b.l(R.id.rvRadiosList, view)
            if (rvRadiosList != null) {
                missingId = R.id.toolbar
                val toolbar: Toolbar? = com.facebook.appevents.cloudbridge.b.l(R.id.toolbar, view)
                if (toolbar != null) {
                    missingId = R.id.tvEmptyMessage
                    val tvEmptyMessage: TextView? = com.facebook.appevents.cloudbridge.b.l(R.id.tvEmptyMessage, view)
                    if (tvEmptyMessage != null) {
                        binding = CrFragmentRegionDetailBinding(view as ConstraintLayout, pbLoading, rvRadiosList, toolbar, tvEmptyMessage)
                        return binding.root
                    }
                }
            }
        }
        // missingId names the lookup that failed. For example, a layout without rvRadiosList stops
        // at that check with missingId already set to R.id.rvRadiosList.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()

        // Runs on each start and is paired with dataSync.L() in onStop.
        dataSync.H()
        // Listen for user-selection and list-presentation changes.
        with (requireContext()) {
            // Only these two actions reach contentObserver, and only between onStart and onStop.
            EventBroadcasts.registerActions(this, contentObserver,
                "com.garlano.mytuner.events.USER_SELECTED_UPDATE",
                "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED")
        }

        // Added on each start and removed in onStop, so the listener is active only while the
        // fragment is started.
        billingManager.addListener(billingListener)

    }

    override fun onStop() {
        super.onStop()

        // Undoes onStart in reverse order: billing listener first, then the receiver, then
        // dataSync.
        billingManager.removeListener(billingListener)

        // Disconnect the broadcast receiver.
        EventBroadcasts.unregisterActions(requireContext(), contentObserver)
        dataSync.L()
    }

    /**
     * Populates the data once the view is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // The bundle's class loader is set before any value is read from it.
            it.classLoader = RegionDetailFragmentArgs::class.java.classLoader
            // Both keys are required. A missing key, or a null name, throws
            // IllegalArgumentException, and the fields are assigned only after every check passes.
            if (!it.containsKey("argRegionId")) {
                throw IllegalArgumentException("Required argument \"argRegionId\" is missing and does not have an android:defaultValue")
            }
            val argRegionId = it.getLong("argRegionId")
            if (!it.containsKey("argRegionName")) {
                throw IllegalArgumentException("Required argument \"argRegionName\" is missing and does not have an android:defaultValue")
            }
            val argRegionName = it.getString("argRegionName")
                ?: throw IllegalArgumentException("Argument \"argRegionName\" is marked as non-null but was passed a null value.")
            regionId = argRegionId
            regionName = argRegionName
        }

        // Built from the application context. The listener and callback reach the fragment only
        // through WeakReference, so they do not keep it reachable.
        dataSync = com.google.firebase.crashlytics.internal.persistence.c(view.context.applicationContext, 2)
        dataSync.f_3 = SessionMappingListener(1, WeakReference(this))
        dataSync.A(SynctifyServiceCallback(WeakReference(this), 8))

        binding.apply {
            // One navigation action serves both the navigation icon and taps on the toolbar,
            // wrapped in ComposeClickListener with 0 and 1 respectively.
            val navigationAction = ViewNavigationAction<Any?>(view, 0)
            toolbar.setNavigationIcon(R.drawable.cr_grid_action_back)
            toolbar.setNavigationOnClickListener(ComposeClickListener(navigationAction, 0))
            toolbar.setOnClickListener(ComposeClickListener(navigationAction, 1))
            toolbar.inflateMenu(R.menu.cr_menu_region_detail)

            toolbar.title = regionName


            toolbar.menu.findItem(R.id.action_search).setOnMenuItemClickListener(SearchMenuItemListener(view, 0))

            // Wraps the list and grid menu items. Its selection callback is installed before
            // setGridSelected is called further down.
            listingMenu = ListingTypeController(
                toolbar.menu.findItem(R.id.action_listing_type_list),
                toolbar.menu.findItem(R.id.action_listing_type_grid))
            .apply {
                onListingTypeSelected = ListingTypeCallback(this@RegionDetailFragment, 6)
            }

            toolbar.visibility = android.view.View.VISIBLE

            val viewContext = requireContext()
            val config = CountryRadiosApplication.instance.remoteConfig

            // The span count and all three item factories come from the same remote config, so the
            // adapter and the layout manager use the same grid width.
            val tabItemAdapter = TabItemAdapter(
                com.bumptech.glide.c.i(viewContext, R.drawable.mytuner_vec_placeholder_stations),
                config.gridSpanCount,
                config.gridAdapterFactory,
                config.compactAdapterFactory,
                config.listAdapterFactory
                )
            rvRadiosList.run {
                val span = config.gridSpanCount
                val gridLayoutManager = WrapContentGridLayoutManager(span)
                // The span-size lookup gives each item how many of the span columns it occupies.
                gridLayoutManager.spanSizeLookup = AdapterScrollListener(
                    tabItemAdapter, viewContext, 0)

                adapter = tabItemAdapter
                layoutManager = gridLayoutManager
            }

            io.bidmachine.util.conversion.a.u(this@RegionDetailFragment, RegionDetailProvider(this@RegionDetailFragment, 0))
            tabItemAdapter.onItemClickListener = P(this@RegionDetailFragment, 18)
            // The field is assigned only after the click listener and the layout have been set up.
            adapter = tabItemAdapter
            // The RecyclerView's own size may change with its content, so the fixed-size
            // optimisation is off.
            rvRadiosList.setHasFixedSize(false)

        }

        // Must follow the binding block, since listingMenu and adapter are assigned there.
        val gridEnabled = isGridLayout()
        listingMenu.setGridSelected(gridEnabled)
        adapter?.isGrid = gridEnabled

        val context2 = requireContext()

        // Tied to the view lifecycle and registered before loadRadios posts anything.
        viewModel.statusData.observe(viewLifecycleOwner, androidx.compose.runtime.E0(8, this, context2))

        loadRadios()

        // Logged once per view creation, whereas the regions list logs on every resume.
        analyticsManager.logEvent(ViewedRegionDetail)
    }

    fun loadRadios() {
        // Does nothing while regionId is null, that is, before arguments have been read or when
        // the fragment has none.
        regionId?.let { id ->
            val regionViewModel = viewModel
            // Cancelling the previous job makes its scope inactive, so fetchRadios drops its
            // result when the call returns. For example, with load A running, a second call
            // cancels A and starts B, and only B posts.
            regionViewModel.loadJob?.cancel()
            // The status is reset to loading before the new job is launched.
            regionViewModel.statusLiveData.postValue(LoadingState)
            // viewModelScope keeps the job across view recreation and cancels it when the view
            // model is cleared; Dispatchers.IO keeps the fetch call off the main thread.
            regionViewModel.loadJob = regionViewModel.viewModelScope.launch(Dispatchers.IO) {
                regionViewModel.fetchRadios(this, id)
            }
        }
    }
}
