// Stand-in for media3's MediaCodecAdapter.OnFrameRenderedListener under an R8 name.
package androidx.media3.exoplayer.video;

public interface g {
    void a(Object codec, long presentationTimeUs, long nanoTime);
}
