package com.google.android.exoplayer2.source.dash;

/**
 * An ExoPlayer DASH callback interface under its R8 short name; the tree's implementer
 * (androidx.webkit.internal.l) overrides none of its methods by name, so none are declared here.
 */
public interface n {
}
