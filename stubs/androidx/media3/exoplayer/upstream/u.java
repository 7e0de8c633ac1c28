package androidx.media3.exoplayer.upstream;

/** media3's Loader actions under their R8 short names: d = RETRY, e = DONT_RETRY. */
public final class u {
    public static final p_2 d = new p_2(0, -9223372036854775807L);
    public static final p_2 e = new p_2(2, -9223372036854775807L);
}
