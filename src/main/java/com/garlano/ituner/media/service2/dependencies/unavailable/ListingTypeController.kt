package com.garlano.ituner.media.service2.dependencies.unavailable

import android.view.MenuItem

/**
 * The list/grid buttons of a list screen's toolbar: the one for the current layout is hidden, a
 * tap switches the layout and tells [onListingTypeSelected] (true = grid).
 */
open class ListingTypeController(private val listItem: MenuItem?, private val gridItem: MenuItem?) {
    var onListingTypeSelected: ((Boolean) -> Unit)? = null

    init {
        listItem?.setOnMenuItemClickListener { select(false) }
        gridItem?.setOnMenuItemClickListener { select(true) }
    }

    /** Shows the button that switches to the other layout. */
    fun setGridSelected(grid: Boolean) {
        listItem?.isVisible = grid
        gridItem?.isVisible = !grid
    }

    private fun select(grid: Boolean): Boolean {
        setGridSelected(grid)
        onListingTypeSelected?.invoke(grid)
        return true
    }
}
