/*
 * Holds one region card's binding for the regions list and gives the card's root view a click
 * listener built from this holder.
 */
package com.tordato.countryradios.screens.regions;

import androidx.recyclerview.widget.z0;

import com.tordato.countryradios.databinding.CardItemBinding;

import java.lang.ref.WeakReference;

public final class RegionViewHolder extends z0 {
    public final CardItemBinding binding;
    /**
     * The reference is weak, so the holder does not keep its adapter from being collected.
     */
    public final WeakReference adapterRef;

    public RegionViewHolder(CardItemBinding cardItemBinding, WeakReference weakReference) {
        super(cardItemBinding.root);
        this.binding = cardItemBinding;
        this.adapterRef = weakReference;
        this.itemView.setOnClickListener(new androidx.mediarouter.app.c(this, 11));
    }
}
