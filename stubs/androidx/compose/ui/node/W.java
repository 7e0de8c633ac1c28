// Stand-in under an R8 name (the optimizer put BidMachine's bundled media3 asynchronous
// MediaCodec adapter here; not served under this name): d = configure and start, release.
package androidx.compose.ui.node;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public class W {
    public final MediaCodec a;
    public final HandlerThread b;

    public W(MediaCodec codec, HandlerThread thread, io.bidmachine.media3.exoplayer.mediacodec.b callback,
            io.bidmachine.media3.exoplayer.mediacodec.e tracker) {
        this.a = codec;
        this.b = thread;
    }

    public static void d(W adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.a.configure(format, surface, crypto, flags);
        adapter.a.start();
    }

    public void release() {
        a.release();
        b.quit();
    }
}
