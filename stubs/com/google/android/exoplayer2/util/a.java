// ExoPlayer 2's Assertions under its R8 short name, handing on to the served class: k = checkState.
package com.google.android.exoplayer2.util;

public final class a {
    public static void k(boolean expression) {
        Assertions.checkState(expression);
    }
}
