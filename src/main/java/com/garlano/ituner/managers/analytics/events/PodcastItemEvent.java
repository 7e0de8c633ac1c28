/*
 * Value holding a podcast item's list position, with equality and hashing based on the position
 * alone; it implements PlayableItemPosition, not AnalyticsEvent, so logEvent does not accept it.
 */
package com.garlano.ituner.managers.analytics.events;

public final class PodcastItemEvent implements PlayableItemPosition {

    public final int position;

    public PodcastItemEvent(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PodcastItemEvent && this.position == ((PodcastItemEvent) obj).position;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        return "PodcastItem(position=" + this.position + ")";
    }
}
