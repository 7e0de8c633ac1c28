/*
 * Wraps one of two static POBCacheManager steps for a script listener in a Runnable, so the step
 * runs whenever the runnable is executed. Mode 0 runs runScriptTask and every other value runs
 * finishScriptTask, each receiving the manager and listener given at construction.
 */
package com.pubmatic.sdk.common.cache;

import com.pubmatic.sdk.common.viewability.POBMeasurementProvider;

public final class CacheRunnable implements Runnable {

    public final POBCacheManager cacheManager;

    public final POBMeasurementProvider.POBScriptListener listener;
    public final int mode;

    public CacheRunnable(POBCacheManager cacheManager, POBMeasurementProvider.POBScriptListener listener, int mode) {
        this.mode = mode;
        this.cacheManager = cacheManager;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // mode selects which cache manager step runs for the listener
        switch (mode) {
            case 0:
                POBCacheManager.runScriptTask(this.cacheManager, this.listener);
                return;
            default:
                POBCacheManager.finishScriptTask(this.cacheManager, this.listener);
                return;
        }
    }
}
