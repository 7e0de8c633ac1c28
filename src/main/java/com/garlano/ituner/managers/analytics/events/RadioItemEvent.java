/*
 * Value holding a radio item's list position, with equality and hashing based on the position
 * alone; it implements PlayableItemPosition, not AnalyticsEvent, so logEvent does not accept it.
 */
package com.garlano.ituner.managers.analytics.events;

public final class RadioItemEvent implements PlayableItemPosition {

    public final int position;

    public RadioItemEvent(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof RadioItemEvent && this.position == ((RadioItemEvent) obj).position;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        return "RadioItem(position=" + this.position + ")";
    }
}
