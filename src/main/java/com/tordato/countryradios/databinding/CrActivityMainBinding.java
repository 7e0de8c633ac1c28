/*
 * Holds cr_activity_main's views for MainActivity. Five of them come in through the constructor,
 * while updateBottomThemeView is looked up under root when the binding is built, so the layout
 * must already be inflated by then.
 */
package com.tordato.countryradios.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of cr_activity_main, as MainActivity looks them up.
 */
public final class CrActivityMainBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final FrameLayout bannerContainer;
    public final BottomNavigationView crBottombar;
    public final FrameLayout crMiniplayerContainer;
    public final View fakeStatusBarEdgeToEdge;
    /** The strip under the bottom bar that the bottom-bar theme shows (hidden on the news tab). */
    public final FrameLayout updateBottomThemeView;

    public CrActivityMainBinding(CoordinatorLayout root, FrameLayout bannerContainer, BottomNavigationView crBottombar, FrameLayout crMiniplayerContainer, View fakeStatusBarEdgeToEdge) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.crBottombar = crBottombar;
        this.crMiniplayerContainer = crMiniplayerContainer;
        this.fakeStatusBarEdgeToEdge = fakeStatusBarEdgeToEdge;
        // findViewById returns null when root has no view with this id, so updateBottomThemeView
        // can hold null.
        this.updateBottomThemeView = root.findViewById(com.tordato.radios.arabic.R.id.update_bottom_theme_view);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
