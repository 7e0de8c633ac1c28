// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.utils;

import android.os.Handler;
import android.os.Looper;

public final class ActionRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }

    /** Runs the action later on the main thread. */
    public static void post(Runnable action) {
        MAIN.post(action);
    }
}
