package com.cyleren;

/**
 * A data-usage record of a measurement task: c = network type (0 mobile), e = when it was taken
 * (ms), h = foreground usage (ms), i = background usage (ms), n_3 = excluded from the sums.
 */
public final class Y3 {
    public final int c;
    public final long e;
    public final long h;
    public final long i;
    public final boolean n_3;

    public Y3(int c, long e, long h, long i, boolean n_3) {
        this.c = c;
        this.e = e;
        this.h = h;
        this.i = i;
        this.n_3 = n_3;
    }
}
