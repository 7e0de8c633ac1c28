/*
 * Shows a list of regions in a RecyclerView under a dynamic header, fed by a screen-scoped
 * RegionsViewModel and the activity-scoped MainViewModel. onCreateView inflates and binds the
 * layout, and onViewCreated sets up the header, the adapter and the list before it starts
 * observing statusData. Observing can also start from an observer on the activity's lifecycle that
 * runs on every activity resume. The observing flag stops these two paths from observing
 * statusData twice.
 */
package com.tordato.countryradios.screens.regions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.gamesapi.GamesApi
import com.garlano.mytunerlib.NavigationHelper
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.ituner.managers.analytics.events.ViewedRegionList
import com.tordato.countryradios.base.customviews.MainActivityDynamicHeader
import com.tordato.countryradios.databinding.CrFragmentRegionsListBinding
import com.tordato.countryradios.screens.home.nearme.NearMeDependencyProvider
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.radios.arabic.R
import io.bidmachine.c0

class RegionsListFragment : Fragment() {

    /**
     * While true, observeViewModel returns without adding another observer to statusData.
     */
    @JvmField
    var observing = false
    @JvmField
    var adapter : RegionsAdapter? = null

    var binding: CrFragmentRegionsListBinding by io.bidmachine.util.conversion.a.z(this)

    private val mainViewModel by activityViewModels<MainViewModel>()
    private val regionsViewModel by viewModels<RegionsViewModel>(factoryProducer = NearMeDependencyProvider(28))

    private val analyticsManager: AnalyticsManager by lazy(NearMeDependencyProvider(26))
    private val gamesApi: GamesApi by lazy(NearMeDependencyProvider(27))

    /**
     * Holds the exact instance added in onAttach, because onDetach can only remove that same
     * object.
     */
    private var activityResumeObserver: DefaultLifecycleObserver? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the activity is already resumed when this is added, the lifecycle replays onResume at
        // once, so observeViewModel can run before the view exists; its view check covers that
        // case.
        val resumeObserver = object  : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                observeViewModel()
            }
        }
        activityResumeObserver = resumeObserver
        requireActivity().lifecycle.addObserver(resumeObserver)
    }

    override fun onDetach() {
        // Without this, the activity would keep calling observeViewModel on a detached fragment,
        // where requireActivity throws IllegalStateException.
        activityResumeObserver?.let { activity?.lifecycle?.removeObserver(it) }
        activityResumeObserver = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cr_fragment_regions_list, container, false)

        // Binds the layout's views; the id of the first missing one is reported.
        var missingId = R.id.dynamic_header
        val dynamicHeader: MainActivityDynamicHeader? = com.facebook.appevents.cloudbridge.b.l(R.id.dynamic_header, view)
        if (dynamicHeader != null) {
            missingId = R.id.pb_loading
            val pbLoading: ProgressBar? = com.facebook.appevents.cloudbridge.b.l(R.id.pb_loading, view)
            if (pbLoading != null) {
                missingId = R.id.regionals_list_title
                val regionalsListTitle: TextView? = com.facebook.appevents.cloudbridge.b.l(R.id.regionals_list_title, view)
                if (regionalsListTitle != null) {
                    missingId = R.id.regionsList
                    val regionsList: RecyclerView? = com.facebook.appevents.cloudbridge.b.l(R.id.regionsList, view)
                    if (regionsList != null) {
                        missingId = R.id.tv_empty
                        val tvEmpty: TextView? = com.facebook.appevents.cloudbridge.b.l(R.id.tv_empty, view)
                        if (tvEmpty != null) {
                            // The layout's root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            binding = CrFragmentRegionsListBinding(view as RelativeLayout, dynamicHeader, pbLoading, regionsList, tvEmpty)
                            return binding.root
                        }
                    }
                }
            }
        }
        // For example, if tv_empty is absent, missingId was set to R.id.tv_empty just before that
        // lookup, so the message names that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = NavigationHelper.findNavController(this)

        c0.d(binding.dynamicHeader, requireActivity().application, false, navController, gamesApi, analyticsManager, mainViewModel)

        val regionsLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = RegionsAdapter().apply {
            // Starts empty and shows nothing until statusData delivers data.
            regions = emptyList<Any?>()
            io.bidmachine.util.conversion.a.u(this@RegionsListFragment, RegionsResetAction(this@RegionsListFragment, 0))
            onItemClickListener = com.google.firebase.platforminfo.c(this@RegionsListFragment)
        }

        binding.regionsList.run {
            layoutManager = regionsLayoutManager
            adapter = this@RegionsListFragment.adapter
            // Tells the RecyclerView that changes to its items never change its own size, so it
            // skips a relayout of itself.
            setHasFixedSize(true)
        }

        // Runs after the binding and the adapter exist, so the statusData observer can use them.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Logged on every fragment resume, including a return from another screen, not only the
        // first display.
        analyticsManager.logEvent(ViewedRegionList)
    }

    private fun observeViewModel() {
        // Returns false while the activity is INITIALIZED or DESTROYED, so nothing is observed
        // then.
        if (requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // viewLifecycleOwner throws while the view is null, so this check must come before it
            // is used. The observer is tied to the view's lifecycle and is removed when the view
            // is destroyed.
            if (view != null && !observing) {
                regionsViewModel.statusData.observe(
                    viewLifecycleOwner,
                    androidx.compose.runtime.C0(this, 21)
                )
                observing = true

                io.bidmachine.util.conversion.a.u(this, RegionsResetAction(this, 1))
            }
        }
    }
}
