/*
 * Row holder for a search result that has a favorite button. It finds the icon, title, subtitle
 * and favorite button by id and registers itself as the click listener for both the button and the
 * whole row. onClick tells the two apart by view id. A button click sends the item to the
 * adapter's callback through onFavoriteClicked and rebinds the row with payload TRUE; a row click
 * goes to SearchResultsAdapter.dispatchItemClick. The adapter is reached through a WeakReference,
 * so once it has been collected, clicks do nothing.
 */
package com.tordato.countryradios.screens.search;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.tordato.radios.arabic.R;

import java.lang.ref.WeakReference;

public final class SearchResultFavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final WeakReference callbackRef;
    public final ImageButton favoriteButton;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public SearchResultFavoriteViewHolder(View itemView, WeakReference callbackRef) {
        super(itemView);

        this.callbackRef = callbackRef;
        // findViewById returns null when the layout has no ib_icon_fav, so the button is optional,
        // and it is wired up and compared only when present.
        this.favoriteButton = (ImageButton) itemView.findViewById(R.id.ib_icon_fav);
        this.icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        this.title = (TextView) itemView.findViewById(R.id.tv_title);
        this.subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);

        View favorite = this.favoriteButton;
        if (favorite != null) {
            favorite.setOnClickListener(this);
        }

        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        SearchResultsAdapter adapter = (SearchResultsAdapter) this.callbackRef.get();
        if (adapter != null) {
            // -1 is RecyclerView.NO_POSITION, returned while the holder is unbound or its position
            // is waiting on a layout pass; such clicks are dropped.
            int position = this.getBindingAdapterPosition();
            if (position != -1) {
                int id = view.getId();
                View favorite = this.favoriteButton;
                if (favorite != null && id == favorite.getId()) {
                    MediaEntity item = (MediaEntity) adapter.getItem(position);
                    if (item != null) {
                        SearchResultCallback callback = adapter.callback;
                        if (callback != null) {
                            callback.onFavoriteClicked(item);
                        }

                        // Runs whenever the item is non-null, even if no callback is set, so the
                        // row is rebound after every favorite click.
                        adapter.notifyItemChanged(position, Boolean.TRUE);
                    }
                } else {
                    // Only a click whose view has itemView's id dispatches; a click from any other
                    // view is ignored.
                    if (id == this.itemView.getId()) {
                        SearchResultsAdapter.dispatchItemClick(adapter, position);
                    }

                }
            }
        }
    }
}
