/*
 * Row holder for a search result with just an icon and a title. It finds both views by id and
 * makes the whole row clickable, forwarding the bound position to
 * SearchResultsAdapter.dispatchItemClick. The adapter is reached through a WeakReference, so once
 * it is gone, clicks are ignored.
 */
package com.tordato.countryradios.screens.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordato.radios.arabic.R;

import java.lang.ref.WeakReference;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final WeakReference callbackRef;

    public final ImageView icon;
    public final TextView title;

    public SearchResultViewHolder(View itemView, WeakReference callbackRef) {
        super(itemView);

        this.callbackRef = callbackRef;
        this.icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        this.title = (TextView) itemView.findViewById(R.id.tv_title);

        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        SearchResultsAdapter adapter = (SearchResultsAdapter) this.callbackRef.get();
        if (adapter != null) {
            int position = this.getBindingAdapterPosition();
            // Clicks that arrive while the holder has no adapter position (-1,
            // RecyclerView.NO_POSITION) are dropped rather than dispatched with a stale index.
            if (position != -1) {
                SearchResultsAdapter.dispatchItemClick(adapter, position);
            }
        }
    }
}
