package androidx.media3.common.util;

import android.os.Build;

/**
 * media3's Util under its R8 short name, handing on to the served Util: a = SDK_INT,
 * i = constrainValue, a0 = usToMs, B = getNowUnixTimeMs.
 */
public final class D {
    public static final int a = Build.VERSION.SDK_INT;

    public static int i(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static long a0(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long B(long elapsedRealtimeEpochOffsetMs) {
        return Util.getNowUnixTimeMs(elapsedRealtimeEpochOffsetMs);
    }
}
