/*
 * Holds one favorites reorder row: the card root plus a delete button, drag handle, icon, subtitle
 * and title. Nothing here inflates or looks up views, so the caller must find them and pass them
 * in, and no argument is checked for null.
 */
package com.tordato.countryradios.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of cr_item_reorder_favorites (ReorderFavoritesAdapter).
 */
public final class CrItemReorderFavoritesBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageButton delete;
    public final ImageView dragHandle;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public CrItemReorderFavoritesBinding(CardView rootView, ImageButton delete, ImageView dragHandle, ImageView icon, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.delete = delete;
        this.dragHandle = dragHandle;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Returns the CardView root with its concrete type instead of plain View.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /** kind is the root type of the merged binding; 0 is the reorder row. */
    public CrItemReorderFavoritesBinding(CardView rootView, ImageButton delete, ImageView dragHandle, ImageView icon, TextView subtitle, TextView title, int kind) {
        this(rootView, delete, dragHandle, icon, subtitle, title);
    }
}
