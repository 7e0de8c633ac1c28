package androidx.media3.exoplayer.rtsp;

/** Stand-in for media3's RTSP load info under its R8 short name (media3 RTSP is not served): b = its loadable. */
public final class q {
    public final f b;

    public q(f b) {
        this.b = b;
    }
}
