package com.google.android.exoplayer2.analytics;

import android.util.SparseArray;

/** ExoPlayer's DefaultAnalyticsCollector under its R8 short name: e = the event times by event flag. */
public class s {
    public final SparseArray<AnalyticsListener.EventTime> e = new SparseArray<>();
}
