/*
 * Handles toolbar button clicks by logging analytics events and then navigating to a global
 * destination: mode 0 goes to the favorites tab, and mode 1 or any other value goes to the
 * preferences screen. Logging always happens before navigate(), so the events are already recorded
 * if navigation then fails. The four fields are set once in the constructor and shared by every
 * click.
 */
package com.tordato.countryradios.base.customviews.commontoolbars;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.garlano.gamesapi.GamesApi;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.managers.analytics.events.ClickedFavorites;
import com.garlano.ituner.managers.analytics.events.ClickedSettings;
import com.garlano.ituner.managers.analytics.events.ClickedToolbarFavorites;
import com.tordato.radios.arabic.R;

import java.util.Arrays;


public final class ToolbarNavListener implements View.OnClickListener {
    public final int mode;
    public final GamesApi owner;
    public final AnalyticsManager analytics;
    public final NavController navController;

    public ToolbarNavListener(GamesApi owner, AnalyticsManager analytics, NavController navController, int i) {
        this.mode = i;
        this.owner = owner;
        this.analytics = analytics;
        this.navController = navController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Calling getClass() makes a null owner throw NullPointerException before any
                // event is logged; the result is discarded.
                this.owner.getClass();
                AnalyticsManager analyticsManager = this.analytics;
                // One favorites click logs two events, the general ClickedFavorites and then the
                // toolbar-specific ClickedToolbarFavorites.
                ClickedFavorites event = ClickedFavorites.INSTANCE;
                analyticsManager.logEvent(event);
                this.analytics.logEvent(ClickedToolbarFavorites.INSTANCE);
                // The argument Bundle is built from an empty Pair array.
                Bundle args = io.bidmachine.util.conversion.a.l(Arrays.copyOf(new kotlin.Pair[0], 0));
                NavController nav = this.navController;
                // As with owner, getClass() makes a null controller fail here, after logging but
                // before navigating.
                nav.getClass();
                nav.navigate(R.id.action_global_tab_favorites, args, null);
                return;
            case 1:
                this.owner.getClass();
                AnalyticsManager analyticsManager2 = this.analytics;
                ClickedSettings event2 = ClickedSettings.INSTANCE;
                analyticsManager2.logEvent(event2);
                NavController nav2 = this.navController;
                nav2.getClass();
                Bundle bundle = new Bundle();
                // The Bundle carries R.xml.preferences under the ARG_PREFERENCES_RES key; this key
                // string must match the one the destination reads.
                bundle.putInt("ARG_PREFERENCES_RES", R.xml.preferences);
                nav2.navigate(R.id.action_global_to_preferences, bundle, null);
                return;
            default:
                // Any mode other than 0 and 1 repeats the settings path exactly.
                this.owner.getClass();
                AnalyticsManager analyticsManager3 = this.analytics;
                ClickedSettings event3 = ClickedSettings.INSTANCE;
                analyticsManager3.logEvent(event3);
                NavController nav3 = this.navController;
                nav3.getClass();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("ARG_PREFERENCES_RES", R.xml.preferences);
                nav3.navigate(R.id.action_global_to_preferences, bundle2, null);
                return;
        }
    }
}
