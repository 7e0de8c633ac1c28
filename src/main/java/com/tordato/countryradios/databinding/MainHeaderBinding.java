/*
 * Binds the main header's views. inflate builds the header layout, adds it to the given parent,
 * checks that each of the five required child ids is present, and passes the found views to the
 * constructor. The search bar's view is wrapped through SearchBarBinding.bind, and getRoot returns
 * the inflated header.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;
import com.tordato.countryradios.base.customviews.ListingTypeView;
import com.tordato.radios.arabic.R;

/**
 * Views of cr_main_header_with_favorites, inflated into the header view.
 */
public final class MainHeaderBinding implements ViewBinding {
    public final View root;
    public final ImageButton btnSettings;
    public final ImageButton countryButton;
    public final ImageButton btnFavorites;
    public final ListingTypeView listingType;
    public final SearchBarBinding searchBar;

    public MainHeaderBinding(View root, ImageButton btnSettings, ImageButton countryButton, ImageButton btnFavorites, ListingTypeView listingType, SearchBarBinding searchBar) {
        this.root = root;
        this.btnSettings = btnSettings;
        this.countryButton = countryButton;
        this.btnFavorites = btnFavorites;
        this.listingType = listingType;
        this.searchBar = searchBar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the header into parent (attached), as a merge-style binding. */
    public static MainHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false so the parent's layout params are applied; the next
        // line attaches the view itself, so parent must not be null.
        View view = inflater.inflate(R.layout.cr_main_header_with_favorites, parent, false);
        parent.addView(view);
        int[] ids = {R.id.btn_settings, R.id.ib_current_country, R.id.btn_favorites, R.id.ordering_bar, R.id.search_bar};
        for (int id : ids) {
            // Any absent id stops the binding before a cast is tried, with the missing id named by
            // its resource name in the message.
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // Each view is looked up a second time. The casts hold only when the layout gives these
        // ids the matching view classes; otherwise a ClassCastException is thrown.
        return new MainHeaderBinding(view, (ImageButton) view.findViewById(R.id.btn_settings),
                (ImageButton) view.findViewById(R.id.ib_current_country), (ImageButton) view.findViewById(R.id.btn_favorites),
                (ListingTypeView) view.findViewById(R.id.ordering_bar), SearchBarBinding.bind(view.findViewById(R.id.search_bar)));
    }
}
