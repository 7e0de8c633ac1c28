// Stand-in for BidMachine's bundled media3 MediaCodecAdapter (R8 names of its members).
package io.bidmachine.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import java.nio.ByteBuffer;

public interface g {
    void a(Bundle params);

    void b(int index, int size, int flags, long presentationTimeUs);

    void e(int index, long renderTimeNs);

    int f(MediaCodec.BufferInfo info);

    void g(int index, androidx.media3.decoder.c buffer, long presentationTimeUs, int flags);

    int A();

    ByteBuffer B(int index);

    void D(int index);

    void E();

    void flush();

    void o(androidx.media3.exoplayer.video.g listener, Handler handler);

    void release();

    void setVideoScalingMode(int mode);

    MediaFormat x();

    ByteBuffer y(int index);

    void z(Surface surface);
}
