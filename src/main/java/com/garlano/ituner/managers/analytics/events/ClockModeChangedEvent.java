/*
 * Analytics event carrying the new on/off state of the clock mode setting, equal and hashed by
 * that flag alone.
 */
package com.garlano.ituner.managers.analytics.events;

public final class ClockModeChangedEvent implements AnalyticsEvent {

    public final boolean enabled;

    public ClockModeChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ClockModeChangedEvent && this.enabled == ((ClockModeChangedEvent) obj).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        // logEvent's Timber line shows this label rather than the class name, e.g.
        // "ChangedClockModeSetting(enabled=true)".
        return "ChangedClockModeSetting(enabled=" + this.enabled + ")";
    }
}
