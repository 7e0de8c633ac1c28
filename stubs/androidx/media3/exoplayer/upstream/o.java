package androidx.media3.exoplayer.upstream;

import java.io.IOException;

/** media3's Loader.Callback under its R8 short name: s = onLoadCompleted, k = onLoadCanceled, e = onLoadError. */
public interface o {
    p_2 e(r loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    void k(r loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void s(r loadable, long elapsedRealtimeMs, long loadDurationMs);
}
