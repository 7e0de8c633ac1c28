/*
 * Opens the search screen from a menu item: the click looks up navigation from the stored view
 * with p_2.i and follows action_to_searchFragment. Returning true tells Android the click was
 * handled, so it is not passed on.
 */
package com.tordato.countryradios.screens.regions.detail;

import android.view.MenuItem;
import android.view.View;

import com.tordato.radios.arabic.R;

import kotlin.text.p_2;

/**
 * Both kinds (0 region detail, 1 world filter list) navigate to action_to_searchFragment with no
 * arguments.
 */
public final class SearchMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final View view;
    public final int kind;

    /** Kind 0. */
    public SearchMenuItemListener(View view) {
        this(view, 0);
    }

    public SearchMenuItemListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        View view = this.view;
        // Any kind other than 0 takes the default branch, which makes the same call.
        switch (this.kind) {
            case 0:
                p_2.i(view).navigate(R.id.action_to_searchFragment, null, null);
                return true;
            default:
                p_2.i(view).navigate(R.id.action_to_searchFragment, null, null);
                return true;
        }
    }
}
