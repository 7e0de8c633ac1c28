/*
 * Turns a view click into one navigateUp() call on a NavController supplied by the caller; the
 * boolean that navigateUp() returns is ignored, so a click with nothing to pop ends here silently.
 */
package com.tordato.countryradios.base.customviews.commontoolbars;

import android.view.View;

import androidx.navigation.NavController;

/**
 * Navigates up on the navigation controller for every mode value.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final int mode;
    public final NavController navController;

    public NavigateClickListener(NavController nav, int i) {
        this.mode = i;
        this.navController = nav;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // mode only selects between two branches that reach the same controller.
        switch (this.mode) {
            case 0:
                this.navController.navigateUp();
                return;
            default:
                NavController nav = this.navController;
                nav.navigateUp();
                return;
        }
    }
}
