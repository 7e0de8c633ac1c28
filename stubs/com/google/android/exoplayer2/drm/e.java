// Stand-in for ExoPlayer DRM internals under R8 names (not served under these names): called members only.
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.Set;

/** DefaultDrmSessionManager: u = playback handler. */
public class e {
    public Handler u;
    public final Set<d> preacquiredSessionReferences = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
}
