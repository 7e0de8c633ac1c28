// Stand-in for ExoPlayer's MediaSourceEventListener under its R8 name (not served under this
// name): b load started, g downstream format changed, p load error, r upstream discarded, s load
// completed, y load canceled.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface D {
    void b(int windowIndex, @androidx.annotation.Nullable y periodId, o loadEventInfo, t mediaLoadData);

    void g(int windowIndex, @androidx.annotation.Nullable y periodId, t mediaLoadData);

    void p(int windowIndex, @androidx.annotation.Nullable y periodId, o loadEventInfo, t mediaLoadData, IOException error, boolean wasCanceled);

    void r(int windowIndex, @androidx.annotation.Nullable y periodId, t mediaLoadData);

    void s(int windowIndex, @androidx.annotation.Nullable y periodId, o loadEventInfo, t mediaLoadData);

    void y(int windowIndex, @androidx.annotation.Nullable y periodId, o loadEventInfo, t mediaLoadData);
}
