/*
 * Immutable pairing of a frame object with its timestamp in microseconds.
 */
package com.cyleren;

public final class TimedFrame {
  public final androidx.media3.exoplayer.video.q frame;
  public final long timestampUs;

  public TimedFrame(androidx.media3.exoplayer.video.q frame, long timestampUs) {
    this.frame = frame;
    this.timestampUs = timestampUs;
  }
}
