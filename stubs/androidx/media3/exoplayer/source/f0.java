package androidx.media3.exoplayer.source;

/** media3's MediaPeriod under its R8 short name; the tree calls none of its members through it. */
public interface f0 {
}
