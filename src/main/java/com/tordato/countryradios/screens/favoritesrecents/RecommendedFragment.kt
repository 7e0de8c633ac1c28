/*
 * Shows a titled list of items in a RecyclerView, with the title taken from the recommended header
 * string. The data comes from a FavoritesViewModel owned by the parent fragment. The
 * selectionResult, listUpdates and playablesUpdates streams each replace the adapter's entire item
 * list, so the most recent emission from any of them is what appears. setUpRecyclerView must
 * complete before the observers register, since they write to the lateinit adapter.
 */
package com.tordato.countryradios.screens.favoritesrecents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.base.ui.WrapContentGridLayoutManager
import com.tordato.countryradios.screens.common.adapters.AdapterScrollListener
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.radios.arabic.R

class RecommendedFragment : Fragment() {

    private lateinit var titleView : TextView
    private lateinit var resultsList : RecyclerView
    private lateinit var emptyMessageView : TextView
    private lateinit var loadingBar : ProgressBar

    @JvmField
    val playablesViewModel = activityViewModels<MainViewModel>()
    private lateinit var adapter : TabItemAdapter
    private lateinit var playablesRepository: SessionMapping

    private var isGridLayout = false
    /**
     * This is resolved on first access in onViewCreated. With the parent fragment as owner, the
     * instance outlives this fragment's view and is shared with sibling children. A fragment with
     * no parent throws IllegalStateException at that point.
     */
    internal val recommendedViewModel by viewModels<FavoritesViewModel>({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.cr_fragment_playables_list, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView = view.findViewById<TextView>(R.id.listTitle)!!
        resultsList = view.findViewById<RecyclerView>(R.id.resultsShortList)!!
        emptyMessageView = view.findViewById<TextView>(R.id.emptyMessage)!!
        loadingBar = view.findViewById<ProgressBar>(R.id.pbLoading)!!

        // Fails early if the shared instance was not initialised yet
        BaseApplication.instance

        titleView.text = getString(R.string.TRANS_HOME_HEADER_RECOMMENDED)

        setUpRecyclerView()

        // Observers bound to viewLifecycleOwner stop receiving once the view is destroyed, so the
        // lateinit views they touch are never read after teardown.
        recommendedViewModel.selectionResult.observe(viewLifecycleOwner) { result ->
            result.ifSuccess {
                adapter.setItems(requireContext(), it)

                // Exactly one of the message and the list is visible. Null or empty input shows
                // only the message, because null?.isNotEmpty() yields null, which is not true. A
                // list of two items shows only the list.
                emptyMessageView.isVisible = it?.isNotEmpty() != true
                resultsList.isVisible = it?.isNotEmpty() == true
            }
        }
        recommendedViewModel.listUpdates.observe(viewLifecycleOwner) { result ->
            result.ifSuccess {
                adapter.setItems(requireContext(), it)

                emptyMessageView.isVisible = it?.isNotEmpty() != true
                resultsList.isVisible = it?.isNotEmpty() == true
            }
        }
        recommendedViewModel.playablesUpdates.observe(viewLifecycleOwner) { result ->
            result.ifSuccess {
                adapter.setItems(requireContext(), it)

                emptyMessageView.isVisible = it?.isNotEmpty() != true
                resultsList.isVisible = it?.isNotEmpty() == true
            }
        }
    }

    private fun setUpRecyclerView() {
        val context = requireContext()

        val config = CountryRadiosApplication.instance.remoteConfig
        adapter = TabItemAdapter(
            com.bumptech.glide.c.i(context, R.drawable.mytuner_vec_placeholder_stations),
            config.gridSpanCount,
            config.gridAdapterFactory,
            config.compactAdapterFactory,
            config.listAdapterFactory
        )

        val layoutManager = WrapContentGridLayoutManager(config.gridSpanCount)
        // The lookup is built from the adapter created just above, so it must come after that
        // assignment and before the layout manager is attached.
        layoutManager.spanSizeLookup = AdapterScrollListener(adapter, context, 0)
        resultsList.adapter = adapter
        resultsList.layoutManager = layoutManager

        adapter.eventsBus = androidx.webkit.internal.l(this, 18)

        // isGridLayout is assigned before adapter.init, which runs last, once every adapter
        // property has been set.
        val useGridLayout = org.slf4j.helpers.h.m(this.context, R.string.pref_key_best_list_is_grid, true)
        adapter.isGridLayout = useGridLayout

        adapter.init(requireContext())
    }

}
