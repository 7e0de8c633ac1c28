package androidx.media3.exoplayer.mediacodec;

/** media3's MediaCodecInfo under its R8 short name: a = codec name, h_3 = detached-surface support. */
public final class m {
    public final String a;
    public final boolean h_3;

    public m(String a, boolean h_3) {
        this.a = a;
        this.h_3 = h_3;
    }
}
