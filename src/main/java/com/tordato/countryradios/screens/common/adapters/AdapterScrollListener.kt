package com.tordato.countryradios.screens.common.adapters

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter
import com.tordato.countryradios.screens.search.SearchResultsAdapter

/**
 * Column spans of a grid list's cells: one column per cell in grid mode, the whole row per cell in
 * list mode. Kind 1 is for search results, any other kind for a TabItemAdapter.
 */
class AdapterScrollListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val context: Context,
    private val kind: Int = 0
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int =
        if (kind == 1) {
            val results = adapter as SearchResultsAdapter
            if (results.isGrid) 1 else results.gridSpanCount
        } else {
            val items = adapter as TabItemAdapter
            if (items.getItemViewType(position) == TabItemAdapter.VIEW_TYPE_LIST) items.gridSpanCount else 1
        }
}
