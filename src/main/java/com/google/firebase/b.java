package com.google.firebase;

import com.garlano.ituner.repositories.hometabs.HomeTab;
import com.garlano.mytuner.dataprovider.api.APIResponse;

/**
 * App statics the optimizer placed under this library name. w maps a home tab of the backend
 * answer to the app's home tab.
 */
public final class b {
    private b() {
    }

    public static HomeTab w(APIResponse.HomeTab tab) {
        return new HomeTab(tab.code, tab.title);
    }

    /**
     * The anonymous app-device id of the Facebook app events (AppEventsLogger's): made once, "XZ"
     * and a random UUID, and kept in the app's preferences.
     */
    public static String D(android.content.Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        String id = prefs.getString("anonymousAppDeviceGUID", null);
        if (id == null) {
            id = "XZ" + java.util.UUID.randomUUID();
            prefs.edit().putString("anonymousAppDeviceGUID", id).apply();
        }
        return id;
    }
}
