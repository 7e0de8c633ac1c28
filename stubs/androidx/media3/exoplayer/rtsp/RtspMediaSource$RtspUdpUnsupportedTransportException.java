package androidx.media3.exoplayer.rtsp;

/** Stand-in for media3's RtspMediaSource.RtspUdpUnsupportedTransportException under the tree's name (media3 RTSP is not served). */
public final class RtspMediaSource$RtspUdpUnsupportedTransportException extends RtspMediaSource$RtspPlaybackException {
    public RtspMediaSource$RtspUdpUnsupportedTransportException(String message) {
        super(message);
    }
}
