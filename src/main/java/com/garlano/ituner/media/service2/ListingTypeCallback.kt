package com.garlano.ituner.media.service2

import androidx.fragment.app.Fragment
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.tordato.radios.arabic.R

/**
 * A screen's list/grid choice (kind: 4 search results, 6 region detail): stores it as the user's
 * preferred presentation and tells every list (LIST_PRESENTATION_TYPE_CHANGED), which redraw.
 */
class ListingTypeCallback(private val fragment: Fragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(grid: Boolean) {
        val context = fragment.requireContext().applicationContext
        org.slf4j.helpers.h.F(context, R.string.pref_key_best_list_is_grid, grid)
        EventBroadcasts.broadcastEvent(context, "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED")
    }
}
