package com.cyleren;

/** The track (its format as the player reports it) a TimingSource's chunk was loaded for. */
public final class TrackInfo {
    public final Object format;

    public TrackInfo(Object format) {
        this.format = format;
    }
}
