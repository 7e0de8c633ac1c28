package com.tordato.countryradios.screens.regions.detail;

import android.view.MenuItem;
import android.view.View;

import com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment;
import com.tordato.radios.arabic.R;

import kotlin.reflect.KProperty;
import kotlin.text.p_2;

/**
 * Both kinds navigate to action_to_searchFragment with no arguments. kind only decides which
 * fragment class is initialized first.
 */
public final class SearchMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final View view;
    public final int kind;

    public SearchMenuItemListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        View view = this.view;
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = RegionDetailFragment.delegatedProperties;
                p_2.i(view).c(R.id.action_to_searchFragment, null, null);
                // Returning true marks the click as consumed, so no other handler receives it.
                return true;
            default:
                KProperty[] kPropertyArr2 = WorldPlayablesFilterListFragment.bindingProperties;
                p_2.i(view).c(R.id.action_to_searchFragment, null, null);
                return true;
        }
    }
}
