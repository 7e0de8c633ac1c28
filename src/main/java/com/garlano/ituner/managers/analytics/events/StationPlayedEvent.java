/*
 * Analytics event naming the station id that was played, equal and hashed by that id alone.
 */
package com.garlano.ituner.managers.analytics.events;

public final class StationPlayedEvent implements AnalyticsEvent {

    public final long stationId;

    public StationPlayedEvent(long stationId) {
        this.stationId = stationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StationPlayedEvent) && this.stationId == ((StationPlayedEvent) obj).stationId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so an id from 0 up to 2^31 - 1 hashes to
        // itself, e.g. 7 to 7.
        return Long.hashCode(stationId);
    }

    @Override
    public final String toString() {
        return "StationPlayed(stationId=" + this.stationId + ")";
    }
}
