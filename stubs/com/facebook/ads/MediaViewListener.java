package com.facebook.ads;

/** Stand-in for Facebook Audience Network's media view event listener (the SDK is not served). */
public interface MediaViewListener {
    void onPlay(MediaView mediaView);

    void onPause(MediaView mediaView);

    void onComplete(MediaView mediaView);

    void onVolumeChange(MediaView mediaView, float volume);

    void onEnterFullscreen(MediaView mediaView);

    void onExitFullscreen(MediaView mediaView);

    void onFullscreenBackground(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);
}
