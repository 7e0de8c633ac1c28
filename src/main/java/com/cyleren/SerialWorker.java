package com.cyleren;

import android.os.Handler;
import android.os.HandlerThread;

public final class SerialWorker {
    public final int minQueue;
    public long lastStartMs;
    public long lastEndMs;
    public final int maxQueue;
    public boolean running;
    public final com.google.firebase.inappmessaging.display.dagger.internal.b executor;
    public final Handler handler;
    public final HandlerThread thread;
    public final com.google.firebase.perf.metrics.c stopTask;

    /**
     * The HandlerThread starts right away, and the handler runs on its looper.
     */
    public SerialWorker(int maxQueue, int minQueue,
            com.google.firebase.inappmessaging.display.dagger.internal.b executor,
            com.google.firebase.inappmessaging.display.internal.layout.util.a helper) {
        lastStartMs = 0;
        lastEndMs = 0;
        running = false;
        this.stopTask = new com.google.firebase.perf.metrics.c(this, 4);
        this.maxQueue = maxQueue;
        this.minQueue = minQueue;
        this.executor = executor;
        this.thread = helper.createHandlerThread("TU_Mon");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * stopTask is removed first so it cannot run. quitSafely lets messages that are already due
     * finish and drops later ones. A stopped thread cannot be started again.
     */
    public final void stop() {
        if (handler == null) {
            return;
        }
        if (!thread.isAlive()) {
            return;
        }
        running = false;
        handler.removeCallbacks(this.stopTask);
        handler.getLooper().quitSafely();
    }
}
