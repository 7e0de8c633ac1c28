package androidx.media3.exoplayer.rtsp;

/** Stand-in for media3's RTP extractor state under its R8 short name (media3 RTSP is not served): h = first packet read, i_3 = first timestamp, j = first sequence number. */
public final class g {
    public boolean h;
    public long i_3 = -9223372036854775807L;
    public int j = -1;
}
