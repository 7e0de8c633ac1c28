package com.google.android.exoplayer2.source.dash;

/** An ExoPlayer callback interface under its R8 short name: onReset. */
public interface b {
    void onReset();
}
