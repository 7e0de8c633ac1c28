// Stand-in for ExoPlayer's CompositeMediaSource under its R8 name (not served under this name):
// maps a child's period id (a), window index (c) and media time (b) to its own (unchanged by
// default), and makes event dispatchers.
package com.google.android.exoplayer2.source;

public abstract class h {
    @androidx.annotation.Nullable
    public y a(@androidx.annotation.Nullable Object childId, y periodId) {
        return periodId;
    }

    public int c(@androidx.annotation.Nullable Object childId, int windowIndex) {
        return windowIndex;
    }

    public long b(@androidx.annotation.Nullable Object childId, long mediaTimeMs) {
        return mediaTimeMs;
    }

    public C createEventDispatcher(int windowIndex, @androidx.annotation.Nullable y periodId) {
        return new C(windowIndex, periodId);
    }

    public com.google.android.exoplayer2.drm.j createDrmEventDispatcher(int windowIndex, @androidx.annotation.Nullable y periodId) {
        return new com.google.android.exoplayer2.drm.j(windowIndex, periodId);
    }
}
