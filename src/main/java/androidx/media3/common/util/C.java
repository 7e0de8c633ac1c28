package androidx.media3.common.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory of the m2sdk's dispatcher pool (CoroutineScopes): numbered daemon threads
 * "m2sdk-dispatcher-N", the counter shared by the pool.
 */
public final class C implements ThreadFactory {
    private final AtomicInteger counter;

    public C(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "m2sdk-dispatcher-" + counter.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
