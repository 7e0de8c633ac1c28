// ExoPlayer 2 Loader.LoadErrorAction under its R8 short name: holds the served action.
package com.google.android.exoplayer2.upstream;

public final class y {
    public final Loader.LoadErrorAction a;

    public y(Loader.LoadErrorAction a) {
        this.a = a;
    }
}
