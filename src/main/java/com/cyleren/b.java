package com.cyleren;

/** A task's trigger state: h the time (ms) from which it counts as expired; o the one a scheduled task run gets. */
public final class b {
    public static final b o = new b(Long.MAX_VALUE);

    public final long h;

    public b(long h) {
        this.h = h;
    }
}
