/*
 * Holds one row of the reorder-favorites list: the binding, whose root CardView becomes the item
 * view, and the event-bus object the adapter shares with all of its rows; the listeners attached
 * in onBindViewHolder receive this holder.
 */
package com.tordato.countryradios.screens.reorderfavorites;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.countryradios.databinding.CrItemReorderFavoritesBinding;

public final class ReorderFavoritesViewHolder extends RecyclerView.ViewHolder {
    public final CrItemReorderFavoritesBinding binding;
    public final org.greenrobot.eventbus.f eventBus;

    public ReorderFavoritesViewHolder(CrItemReorderFavoritesBinding binding, org.greenrobot.eventbus.f eventBus) {
        super((CardView) binding.rootView);
        this.binding = binding;
        this.eventBus = eventBus;
    }
}
