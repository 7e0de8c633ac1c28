package androidx.media3.exoplayer.mediacodec;

import androidx.appcompat.widget.w;

import java.io.IOException;

/** media3's MediaCodecAdapter.Factory under its R8 short name: i = createAdapter(configuration). */
public interface j {
    k i(w configuration) throws IOException;
}
