package androidx.media3.exoplayer.rtsp;

/** An RTSP holder under its R8 short name: f = whether it is released, a = its listener. */
public class z {
    public boolean f;
    public Object a;
}
