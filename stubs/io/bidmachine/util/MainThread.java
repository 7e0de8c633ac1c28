// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
