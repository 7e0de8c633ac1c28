/*
 * Field-free analytics event for a news cartoons click, shared through the INSTANCE singleton.
 */
package com.garlano.ituner.managers.analytics.events;

public final class NewsCartoonsClickedEvent implements AnalyticsEvent {

    public static final NewsCartoonsClickedEvent INSTANCE = new NewsCartoonsClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NewsCartoonsClickedEvent;
    }

    @Override
    public final int hashCode() {
        // Every instance equals every other, so one fixed hash serves them all.
        return -1163136315;
    }

    @Override
    public final String toString() {
        return "ClickedNewsCartoons";
    }
}
