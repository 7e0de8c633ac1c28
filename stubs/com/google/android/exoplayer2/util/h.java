// ExoPlayer 2's util.Consumer under an R8 short name (ExoPlayer 2 not served under this name).
package com.google.android.exoplayer2.util;

public interface h {
    void accept(Object o);
}
