package com.tordato.countryradios.base.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A list screen's adapter: setItems shows new items; release() lets go of its items and listeners
 * when the screen's view goes away.
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun setItems(context: Context, items: List<T>)

    abstract fun release()
}
