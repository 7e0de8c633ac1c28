// ExoPlayer 2 ParsingLoadable under its R8 short name: a z handing on to the served (final)
// ParsingLoadable it wraps.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public final class E<T> implements z {
    public final ParsingLoadable<T> loadable;

    public E(ParsingLoadable<T> loadable) {
        this.loadable = loadable;
    }

    public T getResult() {
        return loadable.getResult();
    }

    @Override
    public void cancelLoad() {
        loadable.cancelLoad();
    }

    @Override
    public void load() throws IOException {
        loadable.load();
    }
}
