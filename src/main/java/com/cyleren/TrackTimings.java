/*
 * Adapts a media3 source object to TimingSource by reading its fields on each call: start from c,
 * end from b, duration from d, and track info from a.a. Values are read live, so changes to the
 * source show up on the next call.
 */
package com.cyleren;

public final class TrackTimings implements TimingSource {
    public final androidx.media3.exoplayer.source.u source;

    public TrackTimings(androidx.media3.exoplayer.source.u source) {
        this.source = source;
    }

    @Override
    public final TrackInfo getTrackInfo() {
        // A new TrackInfo is built on every call.
        return new TrackInfo(source.a.a);
    }

    @Override
    public final long getStartMs() {
        return source.c;
    }

    @Override
    public final long getEndMs() {
        return source.b;
    }

    @Override
    public final long getDurationMs() {
        return source.d;
    }
}
