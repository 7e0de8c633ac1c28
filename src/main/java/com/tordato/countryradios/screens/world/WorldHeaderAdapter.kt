package com.tordato.countryradios.screens.world

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordato.radios.arabic.R

/**
 * The rows above the world top stations: one per other world section ("Stations by genre",
 * "Stations by country"); a tapped row is handed to onClick (the world router, C0 kind 23).
 */
class WorldHeaderAdapter(
    private val onClick: (WorldSection) -> Any?
) : RecyclerView.Adapter<WorldHeaderAdapter.HeaderViewHolder>() {

    private val sections = listOf(WorldSection.BY_GENRE, WorldSection.BY_COUNTRY)

    override fun getItemCount(): Int = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cr_item_simple, parent, false))

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val section = sections[position]
        holder.title.setText(if (section == WorldSection.BY_GENRE) R.string.TRANS_MENU_ROW_STATIONS_GENRE else R.string.TRANS_MENU_ROW_STATIONS_COUNTRY)
        holder.itemView.setOnClickListener { onClick(section) }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById<TextView>(R.id.tv_title)
    }
}
