package androidx.media3.exoplayer.rtsp;

/** Stand-in for media3's RtspLoaderWrapper under its R8 short name (media3 RTSP is not served): a = its load info, d = canceled; a() cancels the load. */
public final class r {
    public final q a;
    public boolean d;

    public r(q a) {
        this.a = a;
    }

    public void a() {
        if (!d) {
            a.b.cancelLoad();
            d = true;
        }
    }
}
