package androidx.media3.exoplayer.rtsp;

import java.io.IOException;

/** Stand-in for media3's RtspMediaSource.RtspPlaybackException under the tree's name (media3 RTSP is not served). */
public class RtspMediaSource$RtspPlaybackException extends IOException {
    public RtspMediaSource$RtspPlaybackException(String message) {
        super(message);
    }

    public RtspMediaSource$RtspPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
