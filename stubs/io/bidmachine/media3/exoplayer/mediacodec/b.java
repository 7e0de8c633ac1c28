// Stand-in for BidMachine's bundled media3 MediaCodec callback (R8 name): codec + callback thread.
package io.bidmachine.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.os.HandlerThread;

public class b {
    public final MediaCodec a;
    public final HandlerThread b;

    public b(MediaCodec codec, HandlerThread thread) {
        this.a = codec;
        this.b = thread;
    }
}
