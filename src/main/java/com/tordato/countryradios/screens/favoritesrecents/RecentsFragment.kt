/*
 * Shows a titled list of items in a RecyclerView, with the title taken from the recents header
 * string. The data comes from a FavoritesViewModel that is shared with the parent fragment.
 * onCreateView only inflates the layout. onViewCreated binds the views and builds the adapter and
 * grid before it subscribes, so every list the three LiveData streams emit reaches a ready
 * adapter. Each stream replaces the whole item list, so whichever emits last decides what is
 * shown.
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

class RecentsFragment : Fragment() {

    private lateinit var titleView : TextView
    private lateinit var resultsList : RecyclerView
    private lateinit var emptyMessageView : TextView
    private lateinit var loadingBar : ProgressBar

    private val playablesViewModel: MainViewModel by activityViewModels()
    private lateinit var adapter : TabItemAdapter
    private var playablesRepository: SessionMapping? = null

    private var isGridLayout = false
    /**
     * The owner is the parent fragment, so sibling fragments under the same parent receive the
     * same instance. If there is no parent fragment, requireParentFragment throws
     * IllegalStateException, which first happens when onViewCreated reads this.
     */
    internal val favoritesViewModel by viewModels<FavoritesViewModel>({ requireParentFragment() })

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

        // The !! turns an id missing from cr_fragment_playables_list into an immediate
        // NullPointerException. These lateinit fields are valid only from here until the view is
        // destroyed.
        titleView = view.findViewById<TextView>(R.id.listTitle)!!
        resultsList = view.findViewById<RecyclerView>(R.id.resultsShortList)!!
        emptyMessageView = view.findViewById<TextView>(R.id.emptyMessage)!!
        loadingBar = view.findViewById<ProgressBar>(R.id.pbLoading)!!

        // Fails early if the shared instance was not initialised yet
        BaseApplication.instance

        titleView.text = getString(R.string.TRANS_HOME_HEADER_RECENTS)

        // This must run after resultsList is bound and before the observers, because the observers
        // call setItems on the lateinit adapter that this assigns.
        setUpRecyclerView()

        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view gets fresh observers instead of stacked ones.
        favoritesViewModel.recents.observe(viewLifecycleOwner) { result ->
            result.ifSuccess {
                adapter.setItems(requireContext(), it)

                // The two flags are always opposite. For null, it?.isNotEmpty() yields null, which
                // is not true, so the message shows and the list hides. An empty list gives the
                // same result, and a list with one item shows the list only.
                emptyMessageView.isVisible = it?.isNotEmpty() != true
                resultsList.isVisible = it?.isNotEmpty() == true
            }
        }
        favoritesViewModel.listUpdates.observe(viewLifecycleOwner) { result ->
            result.ifSuccess {
                adapter.setItems(requireContext(), it)

                emptyMessageView.isVisible = it?.isNotEmpty() != true
                resultsList.isVisible = it?.isNotEmpty() == true
            }
        }
        favoritesViewModel.playablesUpdates.observe(viewLifecycleOwner) { result ->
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

        // This uses the same gridSpanCount passed to the adapter, so the adapter and the layout
        // manager work with one column count.
        val layoutManager = WrapContentGridLayoutManager(config.gridSpanCount)
        layoutManager.spanSizeLookup = AdapterScrollListener(adapter, context, 0)
        resultsList.adapter = adapter
        resultsList.layoutManager = layoutManager

        adapter.eventsBus = org.greenrobot.eventbus.f(this)

        val useGridLayout = org.slf4j.helpers.h.m(this.context, R.string.pref_key_best_list_is_grid, true)
        adapter.isGridLayout = useGridLayout

        adapter.init(requireContext())
    }

}
