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

    /** A clickable ad composable (Moloco's, placed here by the optimizer); needs the Compose runtime, which is not part of this build. */
    public static void e(int flags, androidx.compose.runtime.t composer, androidx.compose.ui.n modifier, kotlin.jvm.functions.Function1 onClick) {
        throw new UnsupportedOperationException("Compose runtime is not part of this build");
    }
}
