// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.detector.brokencreative;

import io.bidmachine.util.taskmanager.handler.HandlerTaskManager;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

/** Runs the broken-creative checker of one ad view on its task manager. */
public class BrokenCreativeDetector {
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final Object lock = new Object();
    public final BrokenCreativeConfig config;
    public final Lazy taskManager;
    public BrokenCreativeChecker checker;
    public long startTime;

    public BrokenCreativeDetector(BrokenCreativeConfig config, Lazy taskManager) {
        this.config = config;
        this.taskManager = taskManager;
    }

    public void scheduleCheck() {
        synchronized (lock) {
            if (checker != null) {
                ((HandlerTaskManager) taskManager.getValue()).schedule(checker, config.checkInterval);
            }
        }
    }
}
