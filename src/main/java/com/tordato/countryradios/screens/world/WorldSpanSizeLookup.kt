package com.tordato.countryradios.screens.world

import android.content.Context
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter

/**
 * Column spans of the world list: the header row takes the whole row, the stations after it one
 * column each in grid mode and the whole row in list mode.
 */
class WorldSpanSizeLookup(
    private val adapter: ConcatAdapter,
    private val layoutManager: GridLayoutManager,
    private val tabAdapter: TabItemAdapter,
    private val context: Context
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val itemPosition = position - (adapter.itemCount - tabAdapter.itemCount)
        return if (itemPosition < 0 || tabAdapter.getItemViewType(itemPosition) == TabItemAdapter.VIEW_TYPE_LIST) {
            layoutManager.spanCount
        } else {
            1
        }
    }
}
