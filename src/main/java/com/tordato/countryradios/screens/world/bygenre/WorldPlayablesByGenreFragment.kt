/*
 * Shows a list of genres and opens a filtered list for the genre the user taps. onCreateView
 * inflates the binding, onViewCreated wires the back button, header and list, and observeGenres
 * then binds the genre view model's state to the list and starts loading. observeGenres has two
 * callers: an activity-lifecycle observer added in onAttach, and the end of onViewCreated. The
 * isObserving flag, reset in onCreateView, lets only the first call that finds a view do the work.
 * An analytics event is logged on every resume.
 */
package com.tordato.countryradios.screens.world.bygenre

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlano.gamesapi.GamesApi
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.ituner.managers.analytics.events.ViewedWorldByGenre
import com.tordato.countryradios.NavGraphWorldDirections
import com.tordato.countryradios.base.customviews.commontoolbars.NavigateClickListener
import com.tordato.countryradios.databinding.CrFragmentListWithStationsCountBinding
import com.tordato.countryradios.screens.common.adapters.simple.SimpleAdapter
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.countryradios.screens.regions.detail.DependencyProvider
import com.tordato.radios.arabic.R
import io.bidmachine.c0
import kotlinx.coroutines.launch

class WorldPlayablesByGenreFragment : Fragment() {

    private val analyticsManager: AnalyticsManager by lazy { DependencyProvider.injectAnalyticsManager() }
    private val gamesApi: GamesApi by lazy { DependencyProvider.injectGamesApi() }

    var binding: CrFragmentListWithStationsCountBinding by io.bidmachine.util.conversion.a.z(this)

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike mainViewModel, which is shared with the activity.
     */
    private val genresViewModel: ByGenreViewModel by viewModels(
        factoryProducer = { DependencyProvider.injectGenresViewModelFactory() }
    )

    /**
     * Cleared when a new view is created, so the state is observed at most once per view.
     */
    private var isObserving = false
    var adapter: SimpleAdapter? = null

    // Starts observing once the activity is created and the view exists, only once per view.
    private fun observeGenres() {
        // Either caller may arrive first. If the activity's onCreate fires while view is still
        // null, nothing happens here, and the call at the end of onViewCreated does the work
        // instead.
        if (requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
            && view != null && !isObserving
        ) {
            // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
            // setupList never touches a binding from an old view.
            genresViewModel.state.observe(viewLifecycleOwner) {
                binding.setupList(it)
            }
            isObserving = true
            // Loads for the view's lifetime (a.u would run it only once the view is destroyed).
            viewLifecycleOwner.lifecycleScope.launch { loadGenres(genresViewModel) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activityLifecycle = requireActivity().lifecycle
        // A newly added observer is brought up to the lifecycle's current state. So if the
        // activity is already created, onCreate runs at once, and it then removes itself so it
        // runs only once.
        activityLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                observeGenres()
                activityLifecycle.removeObserver(this)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // After the view is recreated, for example on returning to this screen, the new view needs
        // its own observer and load.
        isObserving = false
        binding = CrFragmentListWithStationsCountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this screen logs the event again.
        analyticsManager.logEvent(ViewedWorldByGenre)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = getString(R.string.TRANS_MENU_ROW_STATIONS_GENRE)

        val navController = findNavController()

        binding.btnBack.setOnClickListener(NavigateClickListener(navController, 0))

        c0.d(
            binding.dynamicHeader,
            requireActivity().application,
            false,
            navController,
            gamesApi,
            analyticsManager,
            mainViewModel
        )

        val layoutManager = LinearLayoutManager(context)
        // A tapped item with id 7 navigates with "7", a null second argument and the item's title.
        adapter = SimpleAdapter { item ->
            findNavController().navigate(
                NavGraphWorldDirections.actionGlobalWorldFilterList(
                    item.id.toString(),
                    null,
                    item.title
                )
            )
        }
        io.bidmachine.util.conversion.a.u(this) {
            // The !! depends on adapter having been assigned just above.
            adapter!!.submitList(null)
        }

        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        // Tells RecyclerView that its own size does not change with the adapter's contents, so
        // content changes need not re-measure the list.
        binding.rvList.setHasFixedSize(true)

        // The second path into observeGenres, for when the activity was created before this view
        // existed.
        observeGenres()
    }

}
