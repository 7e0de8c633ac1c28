package com.tordato.countryradios.screens.world

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordato.radios.arabic.R

/**
 * The one row above the world top stations: "Stations by country", which calls onClick.
 */
class WorldHeaderAdapter(
    private val onClick: () -> Unit
) : RecyclerView.Adapter<WorldHeaderAdapter.HeaderViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cr_item_simple, parent, false))

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.title.setText(R.string.TRANS_MENU_ROW_STATIONS_COUNTRY)
        holder.itemView.setOnClickListener { onClick() }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById<TextView>(R.id.tv_title)
    }
}
