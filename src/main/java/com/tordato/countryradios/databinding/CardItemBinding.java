package com.tordato.countryradios.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of cr_regions_item (RegionsAdapter).
 */
public final class CardItemBinding implements ViewBinding {
    public final CardView root;
    public final TextView subtitleText;
    public final TextView titleText;

    public CardItemBinding(CardView root, TextView subtitleText, TextView titleText) {
        this.root = root;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    /** kind is the root type of the merged binding; 1 is the region row. */
    public CardItemBinding(CardView root, TextView subtitleText, TextView titleText, int kind) {
        this(root, subtitleText, titleText);
    }
}
