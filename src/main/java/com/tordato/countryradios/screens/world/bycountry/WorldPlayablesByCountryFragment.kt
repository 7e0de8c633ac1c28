/*
 * A list screen of countries with a back button and the shared header; tapping a country hands its
 * id to ByCountryViewModel. Navigation to that country's station list happens only when the view
 * model's selectedCountry LiveData emits a non-null value. The view model is owned by the parent
 * fragment, so its state outlives this fragment's view. observeViewModel can be reached from the
 * activity's ON_CREATE callback and from onViewCreated, and the hasObserved flag, cleared in
 * onDestroyView, makes each new view observe and load once.
 */
package com.tordato.countryradios.screens.world.bycountry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.managers.analytics.events.ViewedWorldByCountry
import com.tordato.countryradios.NavGraphWorldDirections
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.databinding.CrFragmentListWithStationsCountBinding
import com.tordato.countryradios.screens.common.adapters.simple.SimpleAdapter
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.radios.arabic.R
import kotlinx.coroutines.launch

class WorldPlayablesByCountryFragment : Fragment() {
    private val analytics by lazy { BaseApplication.instance.analyticsManager }

    private val gamesApi by lazy { BaseApplication.instance.gamesApi }

    var binding: CrFragmentListWithStationsCountBinding by io.bidmachine.util.conversion.a.z(this)
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * requireParentFragment throws if this fragment is not nested, and using it as owner shares
     * the view model with the parent.
     */
    private val countryViewModel by viewModels<ByCountryViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ByCountryViewModel.Factory() }
    )

    @JvmField
    var adapter: SimpleAdapter? = null
    /**
     * observeViewModel runs from both the activity ON_CREATE callback and onViewCreated. This flag
     * makes it observe and load only once per view.
     */
    private var hasObserved = false

    /**
     * All three checks must hold: viewLifecycleOwner throws while view is null, so an early call
     * returns and the later call from onViewCreated does the work.
     */
    fun observeViewModel() {
        if (requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
                && view != null && !hasObserved) {

            countryViewModel.countries.observe(viewLifecycleOwner) {
                // Loading and error states are ignored, so the list keeps its previous contents.
                if (it is SuccessState) {
                    adapter?.submitList(it.data)
                }
            }

            // Set before the load starts, so a second call for the same view returns early.
            hasObserved = true

            // Loads for the view's lifetime (a.u would run it only once the view is destroyed).
            viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine is cancelled when the view's lifecycle is destroyed.
                countryViewModel.loadCountries(this)
            }
            // A tapped country opens the list of its stations (once per tap).
            countryViewModel.selectedCountry.observe(viewLifecycleOwner) { country ->
                if (country != null) {
                    // Cleared before navigating because LiveData hands its latest value to new
                    // observers; without this, a recreated view would navigate again.
                    countryViewModel.selectedCountry.value = null
                    findNavController().navigate(NavGraphWorldDirections.actionGlobalWorldFilterList(null, country.id.toString(), country.title))
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val lifecycle = requireActivity().lifecycle
        // Starts observing once the activity has been created
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    observeViewModel()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CrFragmentListWithStationsCountBinding.inflate(inflater, container, false).let {
            binding = it
            return binding.root
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.logEvent(ViewedWorldByCountry)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next view register fresh observers and load again.
        hasObserved = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = getString(R.string.TRANS_MENU_ROW_STATIONS_COUNTRY)
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }

        val navController = findNavController()
        // Sets up the shared header of the main screens
        io.bidmachine.c0.d(
            binding.dynamicHeader,
            requireActivity().application,
            false,
            navController,
            gamesApi,
            analytics,
            mainViewModel
        )

        val layoutManager = LinearLayoutManager(context)
        // Clicks only pass the id to the view model; the selectedCountry observer in
        // observeViewModel is what navigates.
        adapter = SimpleAdapter { item ->
            countryViewModel.showStationsForCountryId(item.id)
        }
        io.bidmachine.util.conversion.a.u(this) { adapter?.notifyDataSetChanged() }
        val list = binding.rvList
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.setHasFixedSize(true)

        // Called after the adapter is set, so the first submitList reaches it.
        observeViewModel()
    }
}
