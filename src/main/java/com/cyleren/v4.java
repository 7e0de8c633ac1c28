package com.cyleren;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The timeout of a UDP test run (perf.metrics.c kind 5): c = the run's output holder (b = its
 * NetworkSession; i(results) delivers), h = results delivered, f = the results so far, g = the
 * run's executor; a() ends the timer.
 */
public final class v4 {
    public final com.google.android.exoplayer2.audio.E c;
    public final AtomicBoolean h = new AtomicBoolean(false);
    public final ArrayList f = new ArrayList();
    public final ExecutorService g;
    public java.util.Timer timer;

    public v4(com.google.android.exoplayer2.audio.E c, ExecutorService g) {
        this.c = c;
        this.g = g;
    }

    public void a() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
