// A merged holder under a media3 HLS short name (the served media3 has no such class): the four
// values it was made with (dvb.h's default delegate).
package androidx.media3.exoplayer.hls;

public final class c {
    public final boolean a;
    public final int b;
    public final float c;
    public final int d;

    public c(boolean a, int b, float c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
