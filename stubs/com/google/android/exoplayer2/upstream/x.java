// ExoPlayer 2 Loader.Callback under its R8 short name: p = onLoadCompleted, d = onLoadCanceled,
// s = onLoadError. The served Loader reaches them through the default methods.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface x extends Loader.Callback<z> {
    y s(z loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    void p(z loadable, long elapsedRealtimeMs, long loadDurationMs);

    void d(z loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    @Override
    default void onLoadCompleted(z loadable, long elapsedRealtimeMs, long loadDurationMs) {
        p(loadable, elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    default void onLoadCanceled(z loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        d(loadable, elapsedRealtimeMs, loadDurationMs, released);
    }

    @Override
    default Loader.LoadErrorAction onLoadError(z loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error,
            int errorCount) {
        return s(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount).a;
    }
}
