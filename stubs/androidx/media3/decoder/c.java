// Stand-in for media3's DecoderInputBuffer under an R8 name: i = the platform crypto info.
package androidx.media3.decoder;

import android.media.MediaCodec;

public class c {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
