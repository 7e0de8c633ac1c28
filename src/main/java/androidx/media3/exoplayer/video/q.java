package androidx.media3.exoplayer.video;

/**
 * The measurement SDK's traffic snapshot under the short name the optimizer gave it (not a media3
 * class): a = bytes received, b = bytes sent.
 */
public final class q {
    public final long a;
    public final long b;

    public q(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
