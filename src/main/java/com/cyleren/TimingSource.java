package com.cyleren;

/** Start, end and duration (ms) of a loaded media chunk, with the track it belongs to (TrackTimings). */
public interface TimingSource {
    TrackInfo getTrackInfo();

    long getStartMs();

    long getEndMs();

    long getDurationMs();
}
