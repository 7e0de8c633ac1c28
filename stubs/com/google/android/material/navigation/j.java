// Material's NavigationBarView.OnItemSelectedListener under the short name the tree uses
// (d(item) = onNavigationItemSelected).
package com.google.android.material.navigation;

import android.view.MenuItem;

public interface j extends NavigationBarView.OnItemSelectedListener {
    boolean d(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return d(item);
    }
}
