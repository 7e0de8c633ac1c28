package com.tordato.countryradios.screens.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter
import com.tordato.radios.arabic.R

/** Makes the cells of a list shown as a list. */
fun interface ListAdapterFactory {
    fun create(parent: ViewGroup): TabItemAdapter.TabItemAdapterViewHolder
}

/** Makes the cells of a list shown as a grid. */
fun interface GridAdapterFactory {
    fun create(parent: ViewGroup): TabItemAdapter.TabItemAdapterViewHolder
}

/** The standard cells: list rows, grid cells and compact grid cells. */
object AdapterFactories {
    @JvmField
    val LIST_FACTORY = ListAdapterFactory { inflate(it, R.layout.cr_item_playable_list) }

    @JvmField
    val GRID_FACTORY = GridAdapterFactory { inflate(it, R.layout.cr_item_playable_grid) }

    @JvmField
    val COMPACT_FACTORY = GridAdapterFactory { inflate(it, R.layout.cr_item_playable_compact) }

    private fun inflate(parent: ViewGroup, @LayoutRes layout: Int) =
        TabItemAdapter.TabItemAdapterViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
}
