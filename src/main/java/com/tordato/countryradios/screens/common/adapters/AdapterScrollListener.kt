package com.tordato.countryradios.screens.common.adapters

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter

/**
 * Column spans of a TabItemAdapter's cells: one column per cell in grid mode, the whole row per
 * cell in list mode.
 */
class AdapterScrollListener(
    private val adapter: TabItemAdapter,
    private val context: Context,
    private val kind: Int = 0
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int =
        if (adapter.getItemViewType(position) == TabItemAdapter.VIEW_TYPE_LIST) adapter.gridSpanCount else 1
}
