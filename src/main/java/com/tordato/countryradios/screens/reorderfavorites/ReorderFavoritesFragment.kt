/*
 * Shows the user's favorites as a list they can reorder by dragging, then saves the new order or
 * leaves the screen. onCreate starts the favorites load in the view model's scope, which posts a
 * loading, success or error state to the view model's events. onCreateView inflates the layout and
 * builds the binding, and onViewCreated reads that binding. onViewCreated also wires the buttons,
 * the adapter and the drag helper, fills the adapter from each state, and pops the back stack when
 * a save command reports success.
 */
package com.tordato.countryradios.screens.reorderfavorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.mytunerlib.NavigationHelper
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.databinding.FragmentListBinding
import com.tordato.radios.arabic.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ReorderFavoritesFragment : Fragment() {

    val viewModel: ReorderFavoritesViewModel by viewModels()

    /**
     * Built lazily, so the first startDrag from the adapter creates it. Its move callback
     * dereferences adapter, so a drag may only start after onViewCreated has assigned it. Dragging
     * row 0 to row 2 calls notifyItemMoved(0, 2).
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(ReorderItemTouchCallback {
            adapter!!.notifyItemMoved(it.first, it.second)
        })
    }

    private var binding: FragmentListBinding? = null
    private var layoutManager: LinearLayoutManager? = null
    @JvmField
    var adapter: ReorderFavoritesAdapter? = null

    @JvmField
    var pendingItems: ArrayList<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passed along with the adapter's current items when Save is tapped.
        pendingItems = ArrayList()

        // Load the favorites in the background, replacing any load still running
        val model = viewModel
        // The view model outlives a recreated fragment, so onCreate can run again. Cancelling the
        // old job stops an earlier load from posting a result after the newer one.
        model.loadJob?.cancel()
        // Posted before the job starts, so observers see the loading state before any result.
        model.mutableEvents.postValue(LoadingState)
        model.loadJob = model.viewModelScope.launch(Dispatchers.IO) {
            try {
                val favorites = model.favoritesRepository.getFavorites().toList()
                // After a cancel the job is no longer active, so a stale result is dropped instead
                // of posted.
                if (isActive) {
                    model.mutableEvents.postValue(SuccessState(favorites))
                }
            } catch (e: Exception) {
                if (isActive) {
                    model.mutableEvents.postValue(ErrorState(e))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val rootView: View = inflater.inflate(R.layout.cr_fragment_reorder_favorites, container, false)
        // Every view the layout requires must be present
        var missingId = R.id.cancel
        val cancel: Button? = rootView.findViewById(R.id.cancel)
        if (cancel != null) {
            missingId = R.id.fake_toolbar
            val fakeToolbar: RelativeLayout? = rootView.findViewById(R.id.fake_toolbar)
            if (fakeToolbar != null) {
                missingId = R.id.rv_list
                val rvList: RecyclerView? = rootView.findViewById(R.id.rv_list)
                if (rvList != null) {
                    missingId = R.id.save
                    val save: Button? = rootView.findViewById(R.id.save)
                    if (save != null) {
                        missingId = R.id.title
                        val title: TextView? = rootView.findViewById(R.id.title)
                        if (title != null) {
                            // fake_toolbar and title are only checked for presence and are not
                            // kept in the binding. The root view must be a RelativeLayout, or the
                            // cast throws.
                            binding = FragmentListBinding(
                                rootView as RelativeLayout,
                                cancel,
                                rvList,
                                save
                            )
                            return rootView
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Never null here, because onCreateView returns only after assigning binding.
        binding!!.cancel.setOnClickListener {
            NavigationHelper.findNavController(this).popBackStack()
        }

        // Save favorites
        binding!!.save.setOnClickListener {
            val currentAdapter = adapter
            if (currentAdapter != null) {
                // Nothing is saved while there is no adapter. The outcome arrives later through
                // commands, not as a return value.
                viewModel.saveFavorites(pendingItems!!, currentAdapter.items)
            }
        }

        layoutManager = LinearLayoutManager(context)

        // The adapter hands a view holder to this lambda to begin a drag.
        adapter = ReorderFavoritesAdapter(requireContext()) { itemTouchHelper.startDrag(it) }
        // When the view goes, the reorder screen leaves the back stack (nothing once Save or Cancel has left it).
        io.bidmachine.util.conversion.a.u(this) {
            NavigationHelper.findNavController(this).popBackStack(R.id.reorderFavoritesFragment, true)
        }

        binding!!.rvList.adapter = adapter
        binding!!.rvList.layoutManager = layoutManager
        // Attached after the adapter and layout manager are set, so drags act on the populated
        // list.
        itemTouchHelper.attachToRecyclerView(binding!!.rvList)

        // Tied to the view's lifecycle, so observers go away with the view. A recreated view
        // receives the latest state again and refills its list.
        viewModel.events.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadingState -> { /* no-op */
                }
                is SuccessState -> {
                    val currentAdapter = adapter
                    if (currentAdapter != null) {
                        val favorites = state.data as List<Any>
                        currentAdapter.items = ArrayList(favorites)
                        // The location is refreshed along with every new list.
                        currentAdapter.location = currentAdapter.locationUseCase.getLocation()
                        currentAdapter.notifyDataSetChanged()
                    }
                }
                is ErrorState -> {
                    val currentAdapter = adapter
                    if (currentAdapter != null) {
                        // A failed load shows an empty list rather than an error message.
                        currentAdapter.items = ArrayList(emptyList<Any>())
                        currentAdapter.location = currentAdapter.locationUseCase.getLocation()
                        currentAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        viewModel.commands.observe(viewLifecycleOwner) { result ->
            when (result) {
                SaveSuccess -> {
                    NavigationHelper.findNavController(this).popBackStack()
                }
                is SaveError -> {
                    // On a save error the screen stays open, so the user can retry Save.
                    androidx.media3.common.audio.c.G(this, "Error while saving favorites")
                }
            }
        }
    }

}
