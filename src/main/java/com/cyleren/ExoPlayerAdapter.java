/*
 * Adapts a player to the PlayerApi interface: most calls forward directly to the wrapped player,
 * while listener registration, volume and surface calls branch on the concrete player type or on a
 * static version value to pick the matching method. Arguments arrive as Serializable and are cast
 * to the player library's listener and media-source types, so a wrong type fails with
 * ClassCastException at the call.
 */
package com.cyleren;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.io.Serializable;

public final class ExoPlayerAdapter implements PlayerApi, Serializable {

  public final androidx.compose.runtime.tooling.PlaybackAdapter player;
  public final com.google.firebase.crashlytics.internal.settings.a apiLevelProvider;

  public ExoPlayerAdapter(ExoPlayer player, com.google.firebase.crashlytics.internal.settings.a apiLevelProvider) {
    // The ExoPlayer passed in must also be a PlaybackAdapter, otherwise this cast throws
    // ClassCastException.
    this.player = (androidx.compose.runtime.tooling.PlaybackAdapter) player;
    this.apiLevelProvider = apiLevelProvider;
  }

  @Override
  public final void addAnalyticsListener(Serializable serializable) {
    // A null listener is ignored rather than registered.
    if (serializable == null) {
      return;
    }
    com.google.android.exoplayer2.i0 playbackAdapter = this.player;
    // SimpleExoPlayer is checked first; any other player must be an ExoPlayer or the cast fails.
    if (playbackAdapter instanceof SimpleExoPlayer) {
      SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) playbackAdapter;
      simpleExoPlayer.addAnalyticsListener((AnalyticsListener) serializable);
    } else {
      ExoPlayer exoPlayer = (ExoPlayer) playbackAdapter;
      exoPlayer.addAnalyticsListener((AnalyticsListener) serializable);
    }
  }

  @Override
  public final void addListener2(Serializable serializable) {
    // The check reads the static a.m(), not the apiLevelProvider field. Below 2016000 the argument
    // must be a Player.Listener (ExoPlayer 2's EventListener is now Listener); otherwise it goes to s.
    int m = com.google.firebase.crashlytics.internal.settings.a.m();
    androidx.compose.runtime.tooling.PlaybackAdapter playbackAdapter = this.player;
    if (m < 2016000) {
      ExoPlayer exoPlayer = (ExoPlayer) playbackAdapter;
      exoPlayer.addListener((Player.Listener) serializable);
    } else {
      playbackAdapter.s((Player.Listener) serializable);
    }
  }

  @Override
  public final void addVideoListener2(Serializable serializable) {
    // Below 2014000 the player must be a SimpleExoPlayer and the argument a Player.Listener (ExoPlayer
    // 2's VideoListener is now Listener); otherwise the argument goes to s.
    int m = com.google.firebase.crashlytics.internal.settings.a.m();
    com.google.android.exoplayer2.i0 playbackAdapter = this.player;
    // At or above the 2014000 threshold the player type is not checked at all.
    if (m < 2014000) {
      SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) playbackAdapter;
      simpleExoPlayer.addListener((Player.Listener) serializable);
    } else {
      playbackAdapter.s((Player.Listener) serializable);
    }
  }

  @Override
  public final void clearVideoSurface() {
    com.google.android.exoplayer2.i0 corePlayer = this.player;
    if (corePlayer instanceof SimpleExoPlayer) {
      SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) corePlayer;
      simpleExoPlayer.clearVideoSurface();
    } else {
      corePlayer.clearVideoSurface();
    }
  }

  @Override
  public final int getBufferedPercentage() {
    com.google.android.exoplayer2.i0 corePlayer = this.player;
    long bufferedPosition = corePlayer.getBufferedPosition();
    long duration = corePlayer.getDuration();
    // Either value being the unset sentinel gives 0 and a zero duration gives 100; otherwise
    // position times 100 over duration is truncated to int and passed to x.i with bounds 0 and
    // 100, e.g. 30000 buffered of 120000 gives 3000000 / 120000 = 25.
    return (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) ? 0 : duration == 0 ? 100 : com.google.android.exoplayer2.util.x.i((int) ((bufferedPosition * 100) / duration), 0, 100);
  }

  @Override
  public final long getCurrentPosition() {
    return this.player.getCurrentPosition();
  }

  @Override
  public final long getDuration() {
    return this.player.getDuration();
  }

  @Override
  public final boolean isCurrentWindowLive() {
    return this.player.isCurrentMediaItemLive();
  }

  @Override
  public final void release() {
    this.player.release();
  }

  @Override
  public final void setMediaSource(Serializable serializable) {
    // Throws ClassCastException unless the argument is a MediaSourceHolder; only its mediaSource
    // field reaches the player.
    MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) serializable;
    ((ExoPlayer) this.player).setMediaSource(mediaSourceHolder.mediaSource);
  }

  @Override
  public final void setPlayWhenReady(boolean z) {
    this.player.setPlayWhenReady(z);
  }

  @Override
  public final void setVolume(float f) {
    com.google.android.exoplayer2.i0 corePlayer = this.player;
    if (corePlayer instanceof SimpleExoPlayer) {
      SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) corePlayer;
      simpleExoPlayer.setVolume(f);
    } else {
      corePlayer.setVolume(f);
    }
  }
}
