/*
 * Tracks activity lifecycle events in one of two modes, fixed by which constructor is used. In
 * mode 0 it starts the application's created trace on an activity creation when the shared flag is
 * set. It also counts started activities, clears the trace when that count reaches zero and
 * unregisters itself on its first stop callback. In mode 1 the counter and flag track foreground
 * and background. A stop that brings the count to zero arms the flag, and the next start that
 * lifts the count from zero to one consumes it and may show an app open ad through AdManager.
 */
package com.garlano.ituner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garlano.coreprovider.ads.appopen.AppOpenAdLoader;
import com.garlano.coreprovider.ads.appopen.AppOpenRemoteParameters;
import com.garlano.ituner.ad.AdManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityStartTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * 0 when built by the (AtomicBoolean, BaseApplication, AtomicInteger) constructor and 1 for
     * the other. Each callback switches on it, so mode 1 always takes the default branches.
     */
    public final int mode;

    /**
     * In mode 0 it allows one trace start per true value. In mode 1 it is set when the started
     * count drops to zero and cleared by the next first start.
     */
    public final AtomicBoolean flag;

    public final BaseApplication app;

    /**
     * Passed in by the caller, so any other holder of the same instance sees these increments and
     * decrements.
     */
    public final AtomicInteger startedCount;

    public ActivityStartTracker(AtomicBoolean atomicBoolean, BaseApplication baseApplication, AtomicInteger atomicInteger) {
        this.mode = 0;
        this.flag = atomicBoolean;
        this.app = baseApplication;
        this.startedCount = atomicInteger;
    }

    public ActivityStartTracker(AtomicInteger atomicInteger, AtomicBoolean atomicBoolean, BaseApplication baseApplication) {
        this.mode = 1;
        this.startedCount = atomicInteger;
        this.flag = atomicBoolean;
        this.app = baseApplication;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                // getAndSet(false) reads and clears the flag in one step, so of several creations
                // only the first one after the flag is set starts the trace.
                if (this.flag.getAndSet(false)) {
                    this.app.getAppCreatedTrace().start();
                }
                return;
            default:
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        int currentMode = this.mode;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        int currentMode = this.mode;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        int currentMode = this.mode;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        int currentMode = this.mode;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0:
                {
                    // Only counts in mode 0; the trace is not touched on start.
                    this.startedCount.incrementAndGet();
                    return;
                }
            default:
                // Only the transition to 1 matters. A second activity starting while one is
                // already started makes the count 2 and is skipped.
                if (this.startedCount.incrementAndGet() == 1) {
                    AtomicBoolean flag = this.flag;
                    int adAlreadyShowing = 0;
                    // Consumes the flag that onActivityStopped set when the count fell to zero, so
                    // the ad check runs at most once per return from zero started activities.
                    if (flag.getAndSet(false)) {
                        AdManager adManager = AdManager.INSTANCE;
                        // Blocks the ad when AdManager is not initialized or a fullscreen ad is
                        // already showing.
                        if (!AdManager.isInitialized() || AdManager.isFullscreenAdShowing()) {
                            adAlreadyShowing = 1;
                        } else {
                            AppOpenAdLoader loader = AdManager.appOpenController;
                            if (loader != null) {
                                // loadState is read under the loader's own lock. A state of 5 also
                                // blocks the ad.
                                synchronized (loader) {
                                    if (loader.loadState == 5) {
                                        adAlreadyShowing = 1;
                                    }
                                }
                            }
                        }
                        if (adAlreadyShowing == 0) {
                            com.airbnb.lottie.network.d sessionCounter = this.app.sessionStats;
                            AppOpenRemoteParameters parameters = null;
                            // For example, with showOnResumeAfterSession 3 a count of 2 shows nothing and a
                            // count of 3 shows the ad.
                            int count = sessionCounter.getOtherSessionsCount();
                            // A null loader leaves parameters null, so no ad is shown.
                            AppOpenAdLoader loader = AdManager.appOpenController;
                            if (loader != null) {
                                parameters = loader.remoteParameters;
                            }
                            // Show the app open ad only once the configured threshold is reached
                            if (parameters != null && parameters.isEnabledShowOnResume && count >= parameters.showOnResumeAfterSession) {
                                AdManager.showAppOpenAd(activity, true);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                {
                    // For example, one started activity stopping brings the count from 1 to 0,
                    // which clears the trace. A result of 1 or more keeps it.
                    int remaining = this.startedCount.decrementAndGet();
                    BaseApplication baseApplication = this.app;
                    if (remaining <= 0) {
                        baseApplication.setAppCreatedTrace(null);
                    }
                    // Runs on every mode 0 stop whatever the count, so this instance receives no
                    // further callbacks after its first stop.
                    baseApplication.unregisterActivityLifecycleCallbacks(this);
                    return;
                }
            default:
                // Uses <= 0 rather than == 0, so a count pushed below zero still arms the flag for
                // the next start.
                if (this.startedCount.decrementAndGet() <= 0) {
                    this.flag.set(true);
                }
                return;
        }
    }
}
