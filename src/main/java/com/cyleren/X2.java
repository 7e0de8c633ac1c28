package com.cyleren;

/**
 * Watches the active network during a throughput test (perf.metrics.c kind 2 polls it): a = the SDK
 * helper that reads the network state, b = the lock of c, c = the listener (null: none), f = the
 * connected flag counts as a change, g = detailed-state changes are reported.
 */
public final class X2 {
    public final com.google.firebase.inappmessaging.display.internal.layout.util.a a;
    public final Object b = new Object();
    public H1 c;
    public final boolean f;
    public final boolean g;

    public X2(com.google.firebase.inappmessaging.display.internal.layout.util.a a, boolean f, boolean g) {
        this.a = a;
        this.f = f;
        this.g = g;
    }
}
