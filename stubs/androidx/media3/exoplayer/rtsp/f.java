package androidx.media3.exoplayer.rtsp;

import android.net.Uri;

import java.io.IOException;

/**
 * Stand-in for media3's RtpDataLoadable under its R8 short name (media3 RTSP is not served):
 * b_4 = its track (b_4 the track URI), h = its extractor state, k / l = playback start time and
 * timestamp. RTP is not carried out in this build, so load fails with an IOException.
 */
public final class f implements androidx.media3.exoplayer.upstream.r {
    public final Track b_4;
    public g h = new g();
    public long k = -9223372036854775807L;
    public long l = -9223372036854775807L;
    public volatile boolean canceled;

    public f(Uri trackUri) {
        this.b_4 = new Track(trackUri);
    }

    @Override
    public void cancelLoad() {
        canceled = true;
    }

    @Override
    public void load() throws IOException {
        throw new IOException("RTSP playback is not part of this build: " + b_4.b_4);
    }

    /** An RTSP media track: b_4 = its URI. */
    public static final class Track {
        public final Uri b_4;

        public Track(Uri b_4) {
            this.b_4 = b_4;
        }
    }
}
