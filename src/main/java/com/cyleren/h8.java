package com.cyleren;

/** Media3 classes whose presence and members tell the video test which media3 modules and versions the app has. */
public enum h8 {
    MEDIA3("androidx.media3.exoplayer.ExoPlayer"),
    MEDIA3_HLS("androidx.media3.exoplayer.hls.HlsMediaSource"),
    MEDIA3_DASH("androidx.media3.exoplayer.dash.DashMediaSource"),
    MEDIA3_DASH_MEDIA_PERIOD("androidx.media3.exoplayer.dash.DashMediaPeriod"),
    MEDIA3_DASH_MANIFEST_PARSER("androidx.media3.exoplayer.dash.manifest.DashManifestParser");

    private final String className;

    h8(String className) {
        this.className = className;
    }

    /** The class name. */
    public String a() {
        return className;
    }
}
