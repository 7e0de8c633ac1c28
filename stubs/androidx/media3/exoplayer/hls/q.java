package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.source.e0;
import androidx.media3.exoplayer.source.f0;

/**
 * media3's HlsMediaPeriod under its R8 short name: s = its callback, t = wrappers still preparing,
 * u = the combined track groups, v = its sample stream wrappers.
 */
public class q implements f0 {
    public Callback s;
    public int t;
    public TrackGroupArray u;
    public w[] v = new w[0];

    /** media3's MediaPeriod.Callback under its R8 name: l = onPrepared. */
    public interface Callback extends e0 {
        void l(f0 period);
    }
}
