// ExoPlayer 2's Subtitle under its R8 short name (its cues are plain objects here).
package com.google.android.exoplayer2.text;

import java.util.List;

public interface g {
    List<?> getCues(long timeUs);

    long getEventTime(int index);

    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();
}
