package com.cyleren;

/** A stored measurement result with the time {@link #c} (ms) at which it was taken. */
public final class R3 {
    public final long c;

    public R3(long c) {
        this.c = c;
    }
}
