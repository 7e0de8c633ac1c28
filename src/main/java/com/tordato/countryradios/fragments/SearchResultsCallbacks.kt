/*
 * Handles the three observed streams of the search results screen, with the stream chosen by the
 * callbackType given at construction. Type 0 copies playback state into the fragment and adapter.
 * Type 1 reacts to list load and empty events. Any other value handles item selection, opening
 * podcast details or starting media playback.
 */
package com.tordato.countryradios.fragments

import android.os.Bundle
import android.os.Parcelable
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.Podcast
import com.garlano.mytunerlib.NavigationHelper
import com.tordato.countryradios.screens.common.ListEvent
import com.tordato.countryradios.screens.common.ListEventEmpty
import com.tordato.countryradios.screens.common.ListEventLoaded
import com.tordato.countryradios.screens.common.ListState
import com.tordato.countryradios.screens.search.SearchEvent
import com.tordato.countryradios.screens.search.SearchItemSelected
import com.tordato.countryradios.screens.search.ShowMoreResults
import com.tordato.radios.arabic.R
import java.io.Serializable
import kotlin.NoWhenBranchMatchedException

/**
 * The constructor types 0, 1 and 2 match the order of the observe calls in observeViewModel. An
 * unexpected value falls through to the search-event branch.
 */
class SearchResultsCallbacks(private val fragment: SearchResultsFullFragment, private val callbackType: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (callbackType) {
            // Stores the flag and mapping on the fragment before updating the adapter, so they
            // survive while the adapter is still null.
            0 -> (p1 as ListState).apply {
                fragment.isSearchActive = active
                fragment.playbackMapping = mapping
                fragment.adapter?.setPlayingState(mapping, active)
            }
            1 -> (p1 as ListEvent).apply {
                when (this) {
                    // Passing true as the payload marks every item, from 0 to items.size, as
                    // changed for a partial rebind rather than a full rebind.
                    ListEventLoaded -> fragment.adapter?.let { it.notifyItemRangeChanged(0, it.items.size, true) }
                    // Reapplies the saved grid or list choice to both the menu controller and the
                    // adapter.
                    ListEventEmpty -> {
                        val isGridLayout = fragment.isGridLayout
                        fragment.listingTypeController.setGridSelected(isGridLayout)
                        fragment.adapter?.isGrid = isGridLayout
                        fragment.adapter?.applyLayoutMode(fragment.requireContext())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> (p1 as SearchEvent).apply {
                // ShowMoreResults is accepted and ignored, and any other event type throws.
                when (this) {
                    is SearchItemSelected -> {
                        // Selected items that are neither a Podcast nor a MediaEntity are ignored.
                        when (val entity = item) {
                            is Podcast -> {
                                val navController = NavigationHelper.findNavController(fragment)
                                val bundle = Bundle()
                                // Picks the bundle storage at runtime by testing Podcast's class.
                                // It throws if Podcast is neither Parcelable nor Serializable.
                                if (Parcelable::class.java.isAssignableFrom(Podcast::class.java)) {
                                    bundle.putParcelable("argPodcast", entity as Parcelable)
                                } else {
                                    if (!Serializable::class.java.isAssignableFrom(Podcast::class.java)) {
                                        throw UnsupportedOperationException(Podcast::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                    }
                                    bundle.putSerializable("argPodcast", entity as Serializable)
                                }
                                navController.navigate(R.id.action_searchResultsFullFragment_to_podcastDetailFragment, bundle, null)
                            }
                            is MediaEntity -> {
                                // When this value is null, the click does nothing.
                                val mediaController = fragment.sessionTracker.c_3 as android.support.v4.media.j?
                                if (mediaController != null) {
                                    val bundle = Bundle(1)
                                    // Tags the request with a SEARCH source, which is passed along
                                    // with the item's mediaID.
                                    bundle.putString("tordato.STATISTICS", "SEARCH")
                                    mediaController.n().a(bundle, entity.mediaID)
                                    kotlin.math.a.s(true)
                                }
                            }
                        }
                    }
                    is ShowMoreResults -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
