package androidx.media3.exoplayer.source;

/** media3's SampleQueue.UpstreamFormatChangedListener under its R8 short name: a = onUpstreamFormatChanged. */
public interface b0 {
    void a();
}
