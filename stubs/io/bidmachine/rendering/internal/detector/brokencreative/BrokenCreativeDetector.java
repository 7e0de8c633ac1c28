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
    /** The ad's two identifiers, reported with each result. */
    public Object a;
    public Object b;
    /** Results already recorded. */
    public final java.util.Set<Object> f = new java.util.LinkedHashSet<>();
    /** Set when a result came that does not end detection. */
    public final AtomicBoolean i = new AtomicBoolean(false);
    /** The listener whose a_4 is the ad's controller (io.bidmachine.rendering.internal.controller.H). */
    public com.google.firebase.messaging.f d;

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

    /** The config under its R8 name (c_3). */
    public BrokenCreativeConfig getC_3() {
        return config;
    }

    /** The start time under its R8 name (k). */
    public long getK() {
        return startTime;
    }

    /** Detection is running: started, neither finished nor destroyed. */
    public boolean a() {
        return started.get() && !finished.get() && !destroyed.get();
    }

    /** Ends detection: finished, and the running check stops. */
    public void b() {
        finished.set(true);
        synchronized (lock) {
            started.set(false);
            if (checker != null) {
                ((HandlerTaskManager) taskManager.getValue()).cancel(checker, true);
            }
            checker = null;
        }
    }
}
