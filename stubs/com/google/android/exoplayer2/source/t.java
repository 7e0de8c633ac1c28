// Stand-in for ExoPlayer's MediaLoadData under its R8 name (not served under this name): a data
// type, b track type, c format, d selection reason, e selection data, f/g media start/end (ms).
package com.google.android.exoplayer2.source;

public class t {
    public final int a;
    public final int b;
    @androidx.annotation.Nullable
    public final Object c;
    public final int d;
    @androidx.annotation.Nullable
    public final Object e;
    public final long f;
    public final long g;

    public t(int a, int b, @androidx.annotation.Nullable Object c, int d, @androidx.annotation.Nullable Object e, long f, long g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
