/*
 * Shows SimpleItem rows in a RecyclerView. The items property reads the current list and submits
 * new ones, and DiffUtil compares rows by id and by full equality so only changed rows update.
 * Each row shows its title and a station-count label, and reports its item on tap.
 */
package com.tordato.countryradios.screens.common.adapters.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordato.radios.arabic.R

/**
 * Rows of title and station count; a tap on a row calls onItemClick with its item.
 */
class SimpleAdapter(
    private val onItemClick: (SimpleItem) -> Unit
) : ListAdapter<SimpleItem, SimpleAdapter.SimpleViewHolder>(DIFF) {

    /** The rows shown; setting it shows the new rows. */
    var items: List<SimpleItem>
        get() = currentList
        set(value) = submitList(value)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder =
        SimpleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cr_item_simple, parent, false))

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        // The count is passed as a string into the label format; for example, a count of 12 fills
        // the argument with "12".
        holder.count.text = holder.itemView.context.getString(R.string.TRANS_COUNT_LABEL_STATIONS, item.count.toString())
        // A new listener is set on each bind and captures the item bound now, so a recycled row
        // reports its current item.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById<TextView>(R.id.tv_title)
        val count: TextView = view.requireViewById<TextView>(R.id.tv_subtitle)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SimpleItem>() {
            override fun areItemsTheSame(oldItem: SimpleItem, newItem: SimpleItem) = oldItem.id == newItem.id
            // Data-class equality compares id, count and title, so a changed count rebinds the
            // row.
            override fun areContentsTheSame(oldItem: SimpleItem, newItem: SimpleItem) = oldItem == newItem
        }
    }
}
