package com.tordato.countryradios.base.customviews.commontoolbars;

import android.view.View;

import androidx.navigation.z;

import com.tordato.countryradios.screens.world.bygenre.WorldPlayablesByGenreFragment;

import kotlin.reflect.KProperty;

/**
 * Calls d() on the navigation controller for every mode value.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final int mode;
    public final z navController;

    public NavigateClickListener(z nav, int i) {
        this.mode = i;
        this.navController = nav;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.navController.d();
                return;
            default:
                z nav = this.navController;
                // Reading this static field forces WorldPlayablesByGenreFragment to be initialized
                // before d() runs.
                KProperty[] properties = WorldPlayablesByGenreFragment.delegatedProperties;
                nav.d();
                return;
        }
    }
}
