// Stand-in for BidMachine's media3 fork (not served): the loudness-codec tracker, b_4 = codecs
// registered, d_3 = the platform LoudnessCodecController if one was made.
package io.bidmachine.media3.exoplayer.mediacodec;

import java.util.HashSet;

public final class e {
    public final Object b_4 = new HashSet<Object>();
    public Object d_3;

    /** Stops tracking a released codec. */
    public void i(android.media.MediaCodec codec) {
        ((HashSet<?>) b_4).remove(codec);
    }
}
