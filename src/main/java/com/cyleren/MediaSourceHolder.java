package com.cyleren;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

/** Carries an ExoPlayer 2 media source through PlayerApi.setMediaSource, which takes a Serializable. */
public final class MediaSourceHolder implements Serializable {
  public final transient MediaSource mediaSource;

  public MediaSourceHolder(MediaSource mediaSource) {
    this.mediaSource = mediaSource;
  }
}
