package com.facebook.appevents.ml;

import com.garlano.ituner.managers.analytics.AnalyticsListener;

import java.util.List;

/**
 * App helper (placed here by the optimizer): user properties for the analytics trackers.
 */
public final class f {

    private f() {
    }

    /**
     * Sets the string user property name = value on every tracker, in list order.
     */
    public static void f(String name, String value, List trackers) {
        for (Object tracker : trackers) {
            ((AnalyticsListener) tracker).onStringProperty(name, value);
        }
    }
}
