// exoplayer2's Player under its R8 short name (the served Player is not this type): the members
// com.cyleren.ExoPlayerAdapter calls through it (s = addListener). PlaybackAdapter, exoplayer2's
// BasePlayer merged in, implements it.
package com.google.android.exoplayer2;

public interface i0 {
    long getBufferedPosition();

    long getDuration();

    void clearVideoSurface();

    void setVolume(float volume);

    void s(Player.Listener listener);
}
