package com.google.firebase.perf.network;

/**
 * The measurement SDK's traffic monitor of a video test under the short name the optimizer gave it
 * (perf.metrics.c kind 7 runs its thread): b = the traffic source (g0: e() = byte totals), d = the
 * holder of the video player the samples go to, a_4 = the sampling interval (ms), c = the running
 * thread.
 */
public final class g {
    public final Object b;
    public final Object d;
    public final long a_4;
    public Object c;

    public g(Object b, Object d, long a_4) {
        this.b = b;
        this.d = d;
        this.a_4 = a_4;
    }
}
