package com.garlano.ituner.managers.analytics;

import com.garlano.ituner.managers.analytics.events.AnalyticsEvent;

import java.util.List;

import timber.log.Timber;

/**
 * Passes each logged event to every listener in list order.
 */
public final class AnalyticsManager {

    public final List listeners;

    public AnalyticsManager(List listeners) {
        this.listeners = listeners;
    }

    // Describes the value as the quarter-wide range its fractional part falls into
    public static String formatRange(float value) {
        // Java's % keeps the sign. For 3.6 the result is "3.50 to 3.74". For -2.3, abs is 0.3 and
        // (int)(-2.3) is -2, giving "-2.25 to -2.49".
        float f = value % 1.0f;
        float abs = Math.abs(f);
        int roundf = (int) value;
        if (abs >= 0.0f && abs < 0.25f) {
            return roundf + ".00 to " + roundf + ".24";
        } else if (abs >= 0.25f && abs < 0.5f) {
            return roundf + ".25 to " + roundf + ".49";
        } else if (abs >= 0.5f && abs < 0.75f) {
            return roundf + ".50 to " + roundf + ".74";
        } else if (abs >= 0.75f) {
            return roundf + ".75 to " + roundf + ".99";
        } else {
            // Reached only when the remainder is NaN, that is, when value is NaN or infinite.
            return String.valueOf(value);
        }
    }

    public final void logEvent(AnalyticsEvent analyticsEventNumeric) {
        Timber.d("logEvent(" + analyticsEventNumeric + ")");
        List list = this.listeners;
        // A listener that throws stops delivery to the listeners after it.
        for (Object obj : list) {
            ((AnalyticsListener) obj).onEvent(analyticsEventNumeric);
        }
    }
}
