// Stand-in for a media3 lambda under an R8 name: the platform frame-rendered listener that
// forwards to the adapter's listener.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;

public final class a implements MediaCodec.OnFrameRenderedListener {
    private final Object adapter;
    private final androidx.media3.exoplayer.video.g listener;

    public a(Object adapter, androidx.media3.exoplayer.video.g listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.a(adapter, presentationTimeUs, nanoTime);
    }
}
