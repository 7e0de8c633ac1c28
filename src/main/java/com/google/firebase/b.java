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
    /** A read-only snapshot of list (toList()); null gives the empty list. */
    public static java.util.List s(java.util.List list) {
        if (list == null) {
            return java.util.Collections.emptyList();
        }
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(list));
    }

    /** The namespace an element with qualified name qName lives in (xmlutil's). */
    public static nl.adaptivity.xmlutil.r P(javax.xml.namespace.QName qName) {
        return new nl.adaptivity.xmlutil.r(qName);
    }
}
