package androidx.media3.exoplayer.rtsp;

import android.net.Uri;

/** Stand-in for media3's RtspTrackTiming under its R8 short name (media3 RTSP is not served): a = RTP timestamp, b_4 = sequence number, c = track URI. */
public final class F {
    public final long a;
    public final int b_4;
    public final Uri c;

    public F(long a, int b_4, Uri c) {
        this.a = a;
        this.b_4 = b_4;
        this.c = c;
    }
}
