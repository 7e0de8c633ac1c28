// Stand-in for the Mintegral (mbridge) SDK (not served; R8 names): called members only.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** Logger: a warns, b logs at debug level. */
public final class q0 {
    public static void a(String tag, String message) {
        Log.w(tag, message);
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
