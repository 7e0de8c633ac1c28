// Stand-in for ExoPlayer 2's DashMediaSource (exoplayer-dash is not in the build): only the
// UTC-timing loader callbacks drm.c hands on. The server time offset is kept; a failed timing load
// is not retried.
package com.google.android.exoplayer2.source.dash;

import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.E;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.y;

import java.io.IOException;

public class DashMediaSource {
    private static final String TAG = "DashMediaSource";

    public long elapsedRealtimeOffsetMs = C.TIME_UNSET;

    public void onUtcTimestampLoadCompleted(E<Long> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        elapsedRealtimeOffsetMs = loadable.getResult() - elapsedRealtimeMs;
    }

    public y onUtcTimestampLoadError(E<Long> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error) {
        Log.e(TAG, "Failed to resolve time offset.", error);
        return new y(Loader.DONT_RETRY);
    }

    public void onLoadCanceled(E<?> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        Log.d(TAG, "Load canceled: " + loadable.loadable.dataSpec.uri);
    }
}
