package androidx.media3.exoplayer.upstream;

import java.io.IOException;

/** media3's Loader.Loadable under its R8 short name. */
public interface r {
    void cancelLoad();

    void load() throws IOException;
}
