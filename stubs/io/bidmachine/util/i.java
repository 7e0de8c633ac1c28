// Stand-in for the BidMachine SDK's utilities (not served): a(runnable) runs it on the main thread.
package io.bidmachine.util;

import android.os.Handler;
import android.os.Looper;

public final class i {
    private i() {
    }

    public static void a(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
