package com.tordato.countryradios.screens.podcasts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.db.objects.PodcastEpisode
import com.tordato.radios.arabic.R

/** The episodes of a podcast (title rows); the playing one is marked, a tap calls onEpisodeClick. */
class PodcastAdapter : RecyclerView.Adapter<PodcastAdapter.EpisodeHolder>() {
    var items: List<PodcastEpisode> = emptyList()
        private set
    var onEpisodeClick: ((PodcastEpisode) -> Unit)? = null
    private var playing = false
    private var playingItem: SessionMapping? = null

    fun setItems(context: Context, items: List<PodcastEpisode>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun updatePlayback(playing: Boolean, item: SessionMapping?) {
        this.playing = playing
        playingItem = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder =
        EpisodeHolder(LayoutInflater.from(parent.context).inflate(R.layout.cr_item_simple, parent, false))

    override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
        val episode = items[position]
        holder.title.text = episode.title
        holder.itemView.isActivated = playing && playingItem?.mediaId == episode.mediaID
        holder.itemView.setOnClickListener { onEpisodeClick?.invoke(episode) }
    }

    class EpisodeHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)!!
    }
}
