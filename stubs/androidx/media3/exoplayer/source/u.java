// media3 load-event data under an R8 short name (not served under this name): a = the chunk's
// MediaLoadData (z, a = track format), b = media end ms, c = media start ms, d = load duration ms.
// Only com.cyleren.TrackTimings names it.
package androidx.media3.exoplayer.source;

public final class u {
    public final z a;
    public final long b;
    public final long c;
    public final long d;

    public u(z a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
