// Stand-in for ExoPlayer DRM internals under R8 names (not served under these names): called members only.
package com.google.android.exoplayer2.drm;

/** DrmSession. */
public interface g {
    void release(j eventDispatcher);
}
