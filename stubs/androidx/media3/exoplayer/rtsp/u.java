package androidx.media3.exoplayer.rtsp;

/**
 * Stand-in for media3's RtspMediaSource under its R8 short name (media3 RTSP is not served):
 * f = whether its timeline is seekable; b() reports a new timeline to the listener it was given.
 */
public final class u {
    public boolean f = true;
    private final Runnable onTimelineChanged;

    public u(Runnable onTimelineChanged) {
        this.onTimelineChanged = onTimelineChanged;
    }

    public void b() {
        onTimelineChanged.run();
    }
}
