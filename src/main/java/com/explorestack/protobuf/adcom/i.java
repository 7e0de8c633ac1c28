package com.explorestack.protobuf.adcom;

/**
 * Object the optimizer merged several roles into (endpoint settings the JSON fallback is built
 * from, a load-control factory); each role's owner adds its interface and members.
 */
public class i {
    /** The Facebook SDK's install referrer (placed here by the optimizer; the SDK is not served): none is kept. */
    public static String k() {
        return null;
    }

    /**
     * Video test's media3 load-control factory role: buffers = min, max, for playback, after
     * rebuffer (ms); null gives the library's default buffers.
     */
    public androidx.media3.exoplayer.LoadControl createLoadControl(int[] buffers) {
        androidx.media3.exoplayer.DefaultLoadControl.Builder builder = new androidx.media3.exoplayer.DefaultLoadControl.Builder();
        if (buffers != null) {
            builder.setBufferDurationsMs(buffers[0], buffers[1], buffers[2], buffers[3]);
        }
        return builder.build();
    }
}
