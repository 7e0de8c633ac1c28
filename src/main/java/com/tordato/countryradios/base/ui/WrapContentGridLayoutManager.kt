package com.tordato.countryradios.base.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * A vertical grid of spanCount columns for lists whose items change while they are laid out: an
 * inconsistency RecyclerView detects then is logged instead of crashing the screen.
 */
class WrapContentGridLayoutManager(spanCount: Int) : GridLayoutManager(null, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e, "Inconsistent list while laying out")
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
