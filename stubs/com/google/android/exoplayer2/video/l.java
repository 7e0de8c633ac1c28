package com.google.android.exoplayer2.video;

/** ExoPlayer's display helper under its R8 short name: b = register(listener). */
public interface l {
    void b(j listener);
}
