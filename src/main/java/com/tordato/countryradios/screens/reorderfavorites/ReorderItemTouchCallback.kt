package com.tordato.countryradios.screens.reorderfavorites

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Drag-to-reorder of the favorites list: rows move up and down (no swiping); each move swaps the
 * rows in the adapter's items and reports the (from, to) positions to onMove.
 */
class ReorderItemTouchCallback(
    private val onMove: (Pair<Int, Int>) -> Unit
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // The dragged row takes its new place in the list that is saved.
        (recyclerView.adapter as? ReorderFavoritesAdapter)?.items?.let { Collections.swap(it, viewHolder.bindingAdapterPosition, target.bindingAdapterPosition) }
        onMove(viewHolder.bindingAdapterPosition to target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swiping is switched off (no swipe directions), so rows are never swiped away.
        throw IllegalStateException("Favorites cannot be swiped")
    }
}
