package com.tordato.countryradios.screens.reorderfavorites

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Drag-to-reorder of the reorder screen's list: d holds the drag directions, a the cached scroll
 * speed (-1: not measured yet); a dragged row swaps places in the adapter's items. Rows start
 * moving from their handle (the adapter's drag listener), not on long press; no swiping.
 */
class ReorderFavoritesTouchCallback : ItemTouchHelper.Callback() {
    @JvmField
    var a: Int = -1

    @JvmField
    var d: Int = 0

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int = makeMovementFlags(d, 0)

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as? ReorderFavoritesAdapter ?: return false
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        throw IllegalStateException("Favorites cannot be swiped")
    }
}
