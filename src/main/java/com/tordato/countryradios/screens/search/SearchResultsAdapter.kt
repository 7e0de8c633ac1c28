package com.tordato.countryradios.screens.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.squareup.picasso.Picasso
import com.tordato.countryradios.base.adapters.BaseListAdapter
import com.tordato.radios.arabic.R
import java.lang.ref.WeakReference

/**
 * Search results (stations or podcasts) as a grid or a list, as the user chose
 * (pref_key_best_list_is_grid); list rows carry a favorite button.
 */
class SearchResultsAdapter(
    private val placeholder: Drawable?,
    @JvmField val gridSpanCount: Int
) : BaseListAdapter<MediaEntity>() {

    @JvmField
    var isGrid: Boolean = true

    @JvmField
    var items: List<MediaEntity> = emptyList()

    /** Told when a result's favorite button is tapped. */
    @JvmField
    var callback: SearchResultCallback? = null

    /** Called with the tapped result. */
    var onItemClickListener: ((MediaEntity) -> Unit)? = null

    private var playingItem: SessionMapping? = null
    private var isPlaying = false

    override fun setItems(context: Context, items: List<MediaEntity>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getItem(position: Int): MediaEntity? = items.getOrNull(position)

    /** Re-reads the list/grid choice and redraws the results in it. */
    fun applyLayoutMode(context: Context) {
        isGrid = org.slf4j.helpers.h.m(context, R.string.pref_key_best_list_is_grid, true)
        notifyDataSetChanged()
    }

    /** Marks the result the player is on (item) and whether it plays. */
    fun setPlayingState(playing: Boolean, item: SessionMapping?) = setPlayingState(item, playing)

    /** Empties the list and drops the click listeners when its screen goes away. */
    override fun release() {
        onItemClickListener = null
        callback = null
        items = emptyList()
        notifyDataSetChanged()
    }

    fun setPlayingState(item: SessionMapping?, playing: Boolean) {
        playingItem = item
        isPlaying = playing
        notifyItemRangeChanged(0, items.size, true)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (isGrid) VIEW_TYPE_GRID else VIEW_TYPE_LIST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val reference = WeakReference(this)
        return if (viewType == VIEW_TYPE_LIST) {
            SearchResultFavoriteViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.cr_item_search_result_list, parent, false),
                reference
            )
        } else {
            SearchResultViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.cr_item_playable_grid, parent, false),
                reference
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val (icon, title) = when (holder) {
            is SearchResultFavoriteViewHolder -> {
                holder.subtitle?.text = item.getSubTitle(null)
                holder.icon to holder.title
            }
            is SearchResultViewHolder -> holder.icon to holder.title
            else -> return
        }
        title?.text = item.title
        holder.itemView.isActivated = isPlaying && playingItem?.let { it.mediaId == item.mediaID } == true
        if (icon != null) {
            val url = item.imageURL
            if (url.isNullOrBlank()) {
                icon.setImageDrawable(placeholder)
            } else {
                val request = Picasso.get().load(url)
                if (placeholder != null) request.placeholder(placeholder)
                request.into(icon)
            }
        }
    }

    companion object {
        const val VIEW_TYPE_LIST = 1
        const val VIEW_TYPE_GRID = 2

        /** A result was tapped: tells the click listener and the callback. */
        @JvmStatic
        fun dispatchItemClick(adapter: SearchResultsAdapter, position: Int) {
            val item = adapter.getItem(position) ?: return
            adapter.onItemClickListener?.invoke(item)
            adapter.callback?.onItemStateChanged(position, item)
        }
    }
}
