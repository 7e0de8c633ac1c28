package androidx.media3.exoplayer.upstream;

/** media3's Loader.LoadErrorAction under its R8 short name: a = the action type, b = the retry delay (ms). */
public final class p_2 {
    public final int a;
    public final long b;

    public p_2(int a, long b) {
        this.a = a;
        this.b = b;
    }
}
