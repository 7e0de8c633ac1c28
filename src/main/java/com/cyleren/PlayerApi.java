package com.cyleren;

import java.io.Serializable;

/**
 * The player the video test drives, whatever player library backs it (ExoPlayerAdapter for
 * ExoPlayer 2). Listener and media-source arguments are passed as Serializable and cast by the
 * implementation to its library's types.
 */
public interface PlayerApi {
    void addAnalyticsListener(Serializable listener);

    void addListener2(Serializable listener);

    void addVideoListener2(Serializable listener);

    void clearVideoSurface();

    int getBufferedPercentage();

    long getCurrentPosition();

    long getDuration();

    boolean isCurrentWindowLive();

    void release();

    void setMediaSource(Serializable mediaSource);

    void setPlayWhenReady(boolean playWhenReady);

    void setVolume(float volume);
}
