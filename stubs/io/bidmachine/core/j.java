// Stand-in for the BidMachine SDK's thread utilities (not served): b = the main-thread handler,
// l(task) runs a task off the main thread.
package io.bidmachine.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class j {
    public static final Handler b = new Handler(Looper.getMainLooper());
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    private j() {
    }

    public static void l(Runnable task) {
        background.execute(task);
    }
}
