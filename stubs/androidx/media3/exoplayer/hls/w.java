package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.source.TrackGroupArray;

/** media3's HlsSampleStreamWrapper under its R8 short name: I = its track groups, g = assertIsPrepared. */
public class w {
    public TrackGroupArray I = TrackGroupArray.EMPTY;
    public boolean prepared;

    public void g() {
        if (!prepared) {
            throw new IllegalStateException("The sample stream wrapper is not prepared");
        }
    }
}
