package androidx.media3.exoplayer.rtsp;

/** Stand-in for media3's RTSP period task under its R8 short name (media3 RTSP is not served): kind 1 = finish preparing the period. */
public final class p_2 implements Runnable {
    private final s period;
    private final int kind;

    public p_2(s period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        period.prepared = true;
    }
}
