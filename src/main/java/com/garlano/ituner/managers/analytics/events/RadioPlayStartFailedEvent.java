/*
 * Analytics event for a radio station that failed to start, carrying its id and whether internet
 * was available; equality needs both fields to match.
 */
package com.garlano.ituner.managers.analytics.events;

public final class RadioPlayStartFailedEvent implements AnalyticsEvent {

    public final long stationId;
    public final boolean hasInternet;

    public RadioPlayStartFailedEvent(long stationId, boolean hasInternet) {
        this.stationId = stationId;
        this.hasInternet = hasInternet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioPlayStartFailedEvent)) {
            return false;
        }
        RadioPlayStartFailedEvent radioPlayStartFailedEvent = (RadioPlayStartFailedEvent) obj;
        return this.stationId == radioPlayStartFailedEvent.stationId && this.hasInternet == radioPlayStartFailedEvent.hasInternet;
    }

    @Override
    public final int hashCode() {
        // Example: stationId 2 with hasInternet false gives 2 * 31 + 1237 = 1299, because
        // Boolean.hashCode returns 1237 for false and 1231 for true.
        return Boolean.hashCode(hasInternet) + (Long.hashCode(stationId) * 31);
    }

    @Override
    public final String toString() {
        return "RadioPlayStartFailed(stationId=" + this.stationId + ", hasInternet=" + this.hasInternet + ")";
    }
}
