/*
 * Shows the user's favorite media as a list or grid inside a parent fragment. It shares a
 * FavoritesViewModel owned by that parent and a MainViewModel owned by the activity. onCreateView
 * only inflates the layout. onViewCreated binds the views, builds a TabItemAdapter from
 * remote-config settings, wires click handlers that report back to the view model, and observes
 * its LiveData for the edit state, the empty message and the items. The lateinit view fields are
 * usable only after onViewCreated has run.
 */
package com.tordato.countryradios.screens.favoritesrecents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.ituner.BaseApplication
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.ituner.media.service2.session.mapping.toSessionMapping
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.base.ui.WrapContentGridLayoutManager
import com.tordato.countryradios.screens.common.adapters.AdapterScrollListener
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.radios.arabic.R

class FavoritesFragment : Fragment() {

    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The owner is the parent fragment, so sibling fragments under the same parent get this same
     * instance. Accessing it throws if this fragment has no parent fragment.
     */
    internal val favoritesViewModel: FavoritesViewModel by viewModels({ requireParentFragment() })

    private lateinit var listTitle: TextView
    private lateinit var editButton: Button
    private lateinit var shortList: RecyclerView
    private lateinit var adapter: TabItemAdapter
    private lateinit var emptyMessage: TextView
    private lateinit var loadingBar: ProgressBar
    var isLoaded: Boolean = false

    /**
     * Null until the first item click, then replaced on each click with the mapping built from the
     * clicked item's mediaID.
     */
    var sessionMapping: SessionMapping? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Create a view for this fragment
        return inflater.inflate(
            R.layout.cr_fragment_playables_list,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires the application instance to be initialised
        BaseApplication.instance

        // The !! turns a missing id in the inflated layout into an immediate exception instead of
        // a later failure.
        listTitle = view.findViewById<TextView>(R.id.listTitle)!!
        editButton = view.findViewById<Button>(R.id.editList)!!
        emptyMessage = view.findViewById<TextView>(R.id.emptyMessage)!!
        loadingBar = view.findViewById<ProgressBar>(R.id.pbLoading)!!

        listTitle.text = getString(R.string.TRANS_HOME_HEADER_FAVORITES)

        // 1st Short List
        shortList = requireView().findViewById<RecyclerView>(R.id.resultsShortList)!!
        val context = requireContext()
        val remoteConfig = CountryRadiosApplication.instance.remoteConfig
        val tabItemAdapter = TabItemAdapter(
            com.bumptech.glide.c.i(context, R.drawable.mytuner_vec_placeholder_stations),
            remoteConfig.gridSpanCount,
            remoteConfig.gridAdapterFactory,
            remoteConfig.compactAdapterFactory,
            remoteConfig.listAdapterFactory
        )
        // The same span count goes to the adapter and the layout manager, so both agree on the
        // number of columns.
        val layoutManager: GridLayoutManager = WrapContentGridLayoutManager(remoteConfig.gridSpanCount)
        layoutManager.spanSizeLookup = AdapterScrollListener(tabItemAdapter, context, 0)
        shortList.adapter = tabItemAdapter
        shortList.layoutManager = layoutManager
        // Kept in a field because the click and observer lambdas below read it long after this
        // method returns.
        adapter = tabItemAdapter
        // An item's action removes it from the favorites (with undo); the Edit button opens the reordering.
        val listEvents = com.smaato.sdk.core.remoteconfig.global.e(this, 19)
        adapter.eventsBus = listEvents
        favoritesViewModel.reorderRequested.observe(viewLifecycleOwner) { requested ->
            if (requested) {
                // Reset before acting so the request is handled once. LiveData replays its latest
                // value to a new observer, so a lingering true would reopen the reorder screen
                // whenever the view is recreated.
                favoritesViewModel.reorderRequested.value = false
                listEvents.openReorderFavorites()
            }
        }

        // List observers
        adapter.onItemClickListener = { item: MediaEntity ->
            sessionMapping = item.mediaID.toSessionMapping()
            favoritesViewModel.onPlayableClicked(adapter.items.indexOf(item))
        }

        // Apply the preferred presentation and populate the adapter
        adapter.isGridPreferred = org.slf4j.helpers.h.m(
            this.context,
            R.string.pref_key_best_list_is_grid,
            true
        )
        // Runs after isGridPreferred is set, so the first population already uses the stored
        // presentation.
        adapter.refresh(requireContext())

        // Configure UI Listeners
        editButton.setOnClickListener { v: View? ->
            favoritesViewModel.onContainerEditClicked(
                R.string.TRANS_HOME_HEADER_FAVORITES,
                "favorites"
            )
        }

        // View Model observers
        // The favorites show again once the reorder screen has closed: the editing it was opened for has ended.
        favoritesViewModel.isEditing.value = false
        // Observed after the reset to false, so the first value delivered labels the button as
        // Edit rather than Done.
        favoritesViewModel.isEditing
            .observe(
                viewLifecycleOwner,
                Observer { isEditing: Boolean ->
                    editButton.setText(
                        if (isEditing) R.string.TRANS_DONE else R.string.TRANS_TAB_EDIT
                    )
                }
            )
        favoritesViewModel.emptyMessageResource
            .observe(
                viewLifecycleOwner,
                Observer { stringResource: Int ->
                    emptyMessage.apply {
                        text = context.getString(stringResource)
                        // The playables observer below sets this back to GONE whenever items
                        // arrive.
                        visibility = View.VISIBLE
                    }
                }
            )
        favoritesViewModel.playables
            .observe(
                viewLifecycleOwner,
                Observer { items: List<MediaEntity> ->
                emptyMessage.visibility = View.GONE
                // Item clicks report adapter.items.indexOf(item), so the index refers to the list
                // set here. An equal duplicate resolves to its first occurrence, and an item no
                // longer in the list gives -1.
                adapter.setItems(items)
            })
    }

}
