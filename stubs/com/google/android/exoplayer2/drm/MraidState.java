// Stand-in for the Moloco MRAID view state (ads SDK, not served) that drm.c's MRAID bridge sends
// to the creative.
package com.google.android.exoplayer2.drm;

import android.graphics.Rect;

public final class MraidState {
    public Rect screenSize;
    public Rect maxSize;
    public Rect currentPosition;
    public Rect defaultPosition;
}
