package com.tordato.countryradios.screens.home.tabitem

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.squareup.picasso.Picasso
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.base.viewmodel.UiState
import com.tordato.countryradios.screens.common.adapters.GridAdapterFactory
import com.tordato.countryradios.screens.common.adapters.ListAdapterFactory
import com.tordato.radios.arabic.R

/**
 * The stations (or podcasts) of one list, shown as a grid (gridSpanCount per row; compact cells
 * for more than 3 columns) or as a list, as the user chose (pref_key_best_list_is_grid).
 */
class TabItemAdapter(
    private val placeholder: Drawable?,
    @JvmField val gridSpanCount: Int,
    private val gridAdapterFactory: GridAdapterFactory,
    private val compactAdapterFactory: GridAdapterFactory,
    private val listAdapterFactory: ListAdapterFactory
) : RecyclerView.Adapter<TabItemAdapter.TabItemAdapterViewHolder>() {

    var isGrid: Boolean = true

    /** isGrid under the names other screens use. */
    var isGridLayout: Boolean by ::isGrid
    var isGridPreferred: Boolean by ::isGrid

    var items: List<MediaEntity> = emptyList()
        private set

    /** Called with the tapped item. */
    var onItemClickListener: ((MediaEntity) -> Unit)? = null

    /** Told of taps on an item (onItemClick); eventsBus is the name other screens use. */
    var itemListener: TabItemListener? = null
    var eventsBus: TabItemListener? by ::itemListener
    var itemClickListener: TabItemListener? by ::itemListener
    var listener: TabItemListener? by ::itemListener

    /** Drops the listeners when the list's view goes away. */
    fun detach() {
        itemListener = null
        onItemClickListener = null
    }

    /** Whether the player plays, and the player's current item. */
    private var isPlaying = false
    private var playingItem: SessionMapping? = null

    fun setItems(items: List<MediaEntity>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** Shows items in the presentation the user chose last. */
    fun setItems(context: Context, items: List<MediaEntity>) {
        isGrid = org.slf4j.helpers.h.m(context, R.string.pref_key_best_list_is_grid, true)
        setItems(items)
    }

    /** Reads the list/grid choice the user made and redraws the list in it. */
    fun applyPresentationType(context: Context) {
        isGrid = org.slf4j.helpers.h.m(context, R.string.pref_key_best_list_is_grid, true)
        notifyDataSetChanged()
    }

    /**
     * Shows a finished load: its items, or emptyView when it failed or found none (a running load
     * changes nothing).
     */
    fun updateSimpleListAnimated(context: Context, state: UiState<*>, emptyView: View) {
        if (state is LoadingState) return
        @Suppress("UNCHECKED_CAST")
        val loaded = (state as? SuccessState<*>)?.data as? List<MediaEntity> ?: emptyList()
        setItems(context, loaded)
        emptyView.visibility = if (loaded.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Draws the items again in the presentation set last (isGrid). */
    fun init(context: Context) {
        notifyDataSetChanged()
    }

    fun refresh(context: Context) = init(context)

    fun updatePlayback(playing: Boolean, item: SessionMapping?) = setPlaybackState(playing, item)

    fun setPlayingState(playing: Boolean, item: SessionMapping?) = setPlaybackState(playing, item)

    fun submit(items: List<MediaEntity>) = setItems(items)

    /** Empties the list and drops the listeners when its screen goes away. */
    fun release() {
        detach()
        setItems(emptyList())
    }

    /** Marks the player's current item (item) and whether it plays. */
    fun setPlaybackState(playing: Boolean, item: SessionMapping?) {
        isPlaying = playing
        playingItem = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        when {
            !isGrid -> VIEW_TYPE_LIST
            gridSpanCount > 3 -> VIEW_TYPE_COMPACT
            else -> VIEW_TYPE_GRID
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabItemAdapterViewHolder =
        when (viewType) {
            VIEW_TYPE_LIST -> listAdapterFactory.create(parent)
            VIEW_TYPE_COMPACT -> compactAdapterFactory.create(parent)
            else -> gridAdapterFactory.create(parent)
        }

    override fun onBindViewHolder(holder: TabItemAdapterViewHolder, position: Int) {
        val item = items[position]
        holder.title?.text = item.title
        holder.subtitle?.text = item.getSubTitle(null)
        holder.itemView.isActivated = isPlaying && playingItem?.let { it.mediaId == item.mediaID } == true
        holder.icon?.let { icon ->
            val url = item.imageURL
            if (url.isNullOrBlank()) {
                icon.setImageDrawable(placeholder)
            } else {
                val request = Picasso.get().load(url)
                if (placeholder != null) request.placeholder(placeholder)
                request.into(icon)
            }
        }
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item)
            itemListener?.onItemClick(item)
        }
        // A long press is the item's action (add to or remove from the favorites, as the list's listener does it).
        holder.itemView.setOnLongClickListener {
            itemListener?.onItemAction(item)
            itemListener != null
        }
    }

    /** A cell of the list: icon, title and subtitle (any of them may be absent in a layout). */
    open class TabItemAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView? = view.findViewById(R.id.iv_icon)
        val title: TextView? = view.findViewById(R.id.tv_title)
        val subtitle: TextView? = view.findViewById(R.id.tv_subtitle)
    }

    companion object {
        const val VIEW_TYPE_LIST = 1
        const val VIEW_TYPE_GRID = 2
        const val VIEW_TYPE_COMPACT = 3
    }
}
