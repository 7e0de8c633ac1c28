/*
 * Declares the queries a segment index answers: segment numbers, counts, times, durations and
 * URLs, all taking the period duration and current time in microseconds as arguments.
 */
package io.bidmachine.media3.exoplayer.dash;

public interface j {
    long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long getDurationUs(long segmentNum, long periodDurationUs);

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long getFirstSegmentNum();

    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    long getSegmentCount(long periodDurationUs);

    long getSegmentNum(long timeUs, long periodDurationUs);

    io.bidmachine.media3.exoplayer.dash.manifest.j getSegmentUrl(long segmentNum);

    long getTimeUs(long segmentNum);

    boolean isExplicit();
}
