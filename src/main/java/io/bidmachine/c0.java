package io.bidmachine;

import android.app.Application;
import android.view.View;
import android.widget.ImageButton;

import androidx.navigation.NavController;

import com.garlano.gamesapi.GamesApi;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts;
import com.tordato.countryradios.base.customviews.ListingTypeView;
import com.tordato.countryradios.base.customviews.MainActivityDynamicHeader;
import com.tordato.countryradios.base.customviews.commontoolbars.ToolbarNavListener;
import com.tordato.countryradios.screens.main.MainViewModel;
import com.tordato.radios.arabic.R;

/** App statics the optimizer placed under this name (not BidMachine code); each caller's owner adds its own. */
public final class c0 {
    private c0() {
    }

    /** Whether exact alarms (the wake-up alarm) may be scheduled: always below API 31. */
    public static boolean g(android.content.Context context) {
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(android.content.Context.ALARM_SERVICE);
        return android.os.Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms();
    }

    /** The stack trace of a throwable as text (what the error filters match against). */
    public static String v(Throwable throwable) {
        return android.util.Log.getStackTraceString(throwable);
    }

    /** The wake-up alarm can't be scheduled: its stored switch is turned off. */
    public static void x(android.content.Context context) {
        androidx.compose.runtime.snapshots.v.b(context).edit().putBoolean(context.getString(R.string.pref_key_alarm), false).apply();
    }

    /**
     * Wires the main header of a screen: settings and favorites buttons, the search bar (opens the
     * search screen), the country button (asks the main screen for the tops menu) and, where the
     * screen lists stations (showListingType), the list/grid toggle, which stores the choice and
     * tells the lists.
     */
    public static void d(MainActivityDynamicHeader header, Application application, boolean showListingType, NavController navController,
                         GamesApi gamesApi, AnalyticsManager analytics, MainViewModel mainViewModel) {
        header.getBtnSettings().setOnClickListener(new ToolbarNavListener(gamesApi, analytics, navController, 1));
        ImageButton favorites = header.getBtnFavorites();
        if (favorites != null) {
            favorites.setOnClickListener(new ToolbarNavListener(gamesApi, analytics, navController, 0));
        }
        header.setOnSearchClickListener(v -> navController.navigate(R.id.action_to_searchFragment));
        header.getCountryButton().setOnClickListener(v -> mainViewModel.showTopsMenu.setValue(Boolean.TRUE));
        ListingTypeView listingType = header.getListingType();
        listingType.setVisibility(showListingType ? View.VISIBLE : View.GONE);
        boolean grid = org.slf4j.helpers.h.m(application, R.string.pref_key_best_list_is_grid, true);
        listingType.updateSelection(!grid, false);
        listingType.setOnListTypeSelected(listSelected -> {
            org.slf4j.helpers.h.F(application, R.string.pref_key_best_list_is_grid, !listSelected);
            EventBroadcasts.broadcastEvent(application, "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED");
        });
    }
}
