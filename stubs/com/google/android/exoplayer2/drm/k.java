// Stand-in for ExoPlayer's DrmSessionEventListener under its R8 name (not served under this name):
// j keys loaded, n session acquired (state), q keys restored, w session manager error, z keys removed.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.y;

public interface k {
    void j(int windowIndex, @androidx.annotation.Nullable y periodId);

    void n(int windowIndex, @androidx.annotation.Nullable y periodId, int state);

    void q(int windowIndex, @androidx.annotation.Nullable y periodId);

    void w(int windowIndex, @androidx.annotation.Nullable y periodId, Exception error);

    void z(int windowIndex, @androidx.annotation.Nullable y periodId);
}
