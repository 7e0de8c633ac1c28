// Stand-in for ExoPlayer's Util under its R8 name (not served under this name): called members only.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Looper;


public final class x {
    /** postOrRun: runs at once on the handler's thread, otherwise posts; false when the post fails. */
    public static boolean N(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** constrainValue: value kept within min..max. */
    public static int i(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    /** areEqual. */
    public static boolean a(@androidx.annotation.Nullable Object first, @androidx.annotation.Nullable Object second) {
        return java.util.Objects.equals(first, second);
    }
}
