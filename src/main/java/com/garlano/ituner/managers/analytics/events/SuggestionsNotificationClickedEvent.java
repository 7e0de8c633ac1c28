/*
 * Analytics event for a click on a suggestions notification, recording the clicked position;
 * equality and hashing use the position alone.
 */
package com.garlano.ituner.managers.analytics.events;

public final class SuggestionsNotificationClickedEvent implements AnalyticsEvent {

    public final int position;

    public SuggestionsNotificationClickedEvent(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuggestionsNotificationClickedEvent) && this.position == ((SuggestionsNotificationClickedEvent) obj).position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        // logEvent's Timber line shows this label rather than the class name, e.g.
        // "ClickedSuggestionsNotificationPlayable(position=3)".
        return "ClickedSuggestionsNotificationPlayable(position=" + this.position + ")";
    }
}
