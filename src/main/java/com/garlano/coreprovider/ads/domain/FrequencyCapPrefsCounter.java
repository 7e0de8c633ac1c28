/*
 * Immutable value holding two millisecond timestamps and two impression counts, with equality,
 * hashing and text output built from all four fields. Nothing changes after construction, so an
 * updated count means building a new instance.
 */
package com.garlano.coreprovider.ads.domain;

public final class FrequencyCapPrefsCounter {
    public final long timeStartMs;
    public final long timeExpirationMs;
    public final int maxImpressions;
    public final int currentImpressions;

    public FrequencyCapPrefsCounter(long timeStartMs, long timeExpirationMs, int maxImpressions, int currentImpressions) {
        this.timeStartMs = timeStartMs;
        this.timeExpirationMs = timeExpirationMs;
        this.maxImpressions = maxImpressions;
        this.currentImpressions = currentImpressions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FrequencyCapPrefsCounter)) return false;

        FrequencyCapPrefsCounter that = (FrequencyCapPrefsCounter) o;

        if (timeStartMs != that.timeStartMs) return false;
        if (timeExpirationMs != that.timeExpirationMs) return false;
        if (maxImpressions != that.maxImpressions) return false;
        return currentImpressions == that.currentImpressions;
    }

    @Override
    public int hashCode() {
        // The fields are folded in order with the usual multiplier of 31. For (0, 0, 5, 2) the
        // steps give 0, 0, 5 and then 31*5+2 = 157. Objects that are equal always hash the same,
        // because equals and hashCode read the same four fields.
        int result = Long.hashCode(timeStartMs);
        result = 31 * result + Long.hashCode(timeExpirationMs);
        result = 31 * result + Integer.hashCode(maxImpressions);
        result = 31 * result + Integer.hashCode(currentImpressions);
        return result;
    }

    @Override
    public String toString() {
        return "FrequencyCapPrefsCounter(" +
                "timeStartMs=" + timeStartMs +
                ", timeExpirationMs=" + timeExpirationMs +
                ", maxImpressions=" + maxImpressions +
                ", currentImpressions=" + currentImpressions +
                ')';
    }
}
