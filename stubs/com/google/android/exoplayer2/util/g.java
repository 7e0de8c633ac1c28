package com.google.android.exoplayer2.util;

/** ExoPlayer's ListenerSet.IterationFinishedEvent under its R8 short name: b = invoke(listener, flags). */
public interface g {
    void b(Object listener, FlagSet flags);
}
