package com.garlano.ituner.ad.natives;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.db.objects.userdata.SelectedItem;
import com.tordato.countryradios.screens.reorderfavorites.ReorderFavoritesAdapter;

import java.util.Iterator;

/**
 * App click listeners the optimizer merged into one class; kind picks the job. 5: the delete
 * button of a reorder-favorites row: the row leaves the list (the removal is stored when the
 * user saves the new order).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                ReorderFavoritesAdapter adapter = (ReorderFavoritesAdapter) holder.getBindingAdapter();
                if (adapter == null) {
                    return;
                }
                int position = 0;
                for (Iterator iterator = adapter.items.iterator(); iterator.hasNext(); position++) {
                    if (((SelectedItem) iterator.next()).entity == (MediaEntity) item) {
                        iterator.remove();
                        adapter.notifyItemRemoved(position);
                        return;
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
