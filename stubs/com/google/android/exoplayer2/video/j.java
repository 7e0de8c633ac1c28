package com.google.android.exoplayer2.video;

import android.view.Display;

/** ExoPlayer's display helper listener under its R8 short name: c = onDefaultDisplayChanged. */
public interface j {
    void c(Display display);
}
