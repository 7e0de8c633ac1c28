package androidx.media3.exoplayer.rtsp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for media3's RtspMediaPeriod under its R8 short name (media3 RTSP is not served): the
 * period state the tree reads and writes. b_4 = its handler, d = its client state, e = loader
 * wrappers, f = selected load infos, g = holder of the source (b_4), k = preparation error,
 * l = playback error, m / n = requested / pending seek positions, o = seek position kept for a TCP
 * retry, q = discontinuity to report, s = prepared once, u = bind retries, v = using RTP over TCP.
 * Without RTP in this build, seeking only records the positions and a TCP retry only switches v.
 */
public final class s {
    public final Handler b_4 = new Handler(Looper.getMainLooper());
    public final Client d = new Client();
    public final List<Object> e = new ArrayList<>();
    public final List<Object> f = new ArrayList<>();
    public final Holder g = new Holder();
    public IOException k;
    public RtspMediaSource$RtspPlaybackException l;
    public long m = -9223372036854775807L;
    public long n = -9223372036854775807L;
    public long o = -9223372036854775807L;
    public boolean q;
    public boolean s;
    public int u;
    public boolean v;
    public boolean prepared;

    /** Whether a seek is pending. */
    public boolean i() {
        return n != -9223372036854775807L;
    }

    public void seekToUs(long positionUs) {
        m = positionUs;
        n = positionUs;
    }

    /** The smallest buffered position of the loaders (none load in this build: end of source). */
    public long getBufferedPositionUs() {
        return Long.MIN_VALUE;
    }

    /** Retries the stream with RTP over TCP. */
    public static void g(s period) {
        period.v = true;
        period.k = null;
        period.l = null;
    }

    /** The RTSP client's state: o = its playback state (1 = ready). */
    public static final class Client {
        public int o;
    }

    /** Holder of the source: b_4 = the source. */
    public static final class Holder {
        public Object b_4;
    }
}
