/*
 * Analytics event for a podcast that failed to start, carrying its id and whether internet was
 * available; equality needs both fields to match.
 */
package com.garlano.ituner.managers.analytics.events;

public final class PodcastPlayStartFailedEvent implements AnalyticsEvent {

    public final long podcastId;
    public final boolean hasInternet;

    public PodcastPlayStartFailedEvent(long podcastId, boolean hasInternet) {
        this.podcastId = podcastId;
        this.hasInternet = hasInternet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastPlayStartFailedEvent)) {
            return false;
        }
        PodcastPlayStartFailedEvent podcastPlayStartFailedEvent = (PodcastPlayStartFailedEvent) obj;
        return this.podcastId == podcastPlayStartFailedEvent.podcastId && this.hasInternet == podcastPlayStartFailedEvent.hasInternet;
    }

    @Override
    public final int hashCode() {
        // Example: podcastId 5 with hasInternet true gives 5 * 31 + 1231 = 1386, as
        // Boolean.hashCode returns 1231 for true and 1237 for false.
        return Boolean.hashCode(hasInternet) + (Long.hashCode(podcastId) * 31);
    }

    @Override
    public final String toString() {
        return "PodcastPlayStartFailed(podcastId=" + this.podcastId + ", hasInternet=" + this.hasInternet + ")";
    }
}
