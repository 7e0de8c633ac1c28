/*
 * Reacts to activity lifecycle events, but only for activities AdManager judges to be full-screen
 * ads. On creation, a configured time of 5 or more seconds marks auto-close as active, logs a
 * shown event and stores the value returned by F.D in job. On destruction that value is handed to
 * b(null), and either an auto-closed or a closed-by-user event is logged depending on adShown.
 */
package com.garlano.ituner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garlano.ituner.ad.AdManager;
import com.garlano.ituner.managers.analytics.events.MonitorInterstitialAutoClosed;
import com.garlano.ituner.managers.analytics.events.MonitorInterstitialClosedByUser;
import com.garlano.ituner.managers.analytics.events.MonitorInterstitialShown;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.D0;
import kotlinx.coroutines.F;
import kotlinx.coroutines.e0;
import kotlinx.coroutines.v0;

/**
 * Starts a timer for full-screen ad activities, using the remote-configured AUTO_CLOSE_SECONDS,
 * and logs how each of them was closed.
 */
public final class AutoCloseCallbacks implements Application.ActivityLifecycleCallbacks {

    public final BaseApplication host;
    /**
     * Volatile so writes from one thread are seen by others; one field serves all ad activities,
     * so a later creation replaces an earlier value.
     */
    public volatile D0 job;
    /**
     * Stays false when the configured time is under 5 seconds, so onActivityDestroyed then skips
     * both the job handling and the logging.
     */
    public final AtomicBoolean autoCloseActive = new AtomicBoolean(false);
    /**
     * Reset to false on each qualifying creation and set true nowhere in this class, so
     * closed-by-user is logged unless the DelayedActivityFinish given this instance sets it.
     */
    public final AtomicBoolean adShown = new AtomicBoolean(false);

    public AutoCloseCallbacks(BaseApplication host) {
        this.host = host;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!AdManager.isFullscreenAdActivity(activity)) return;

        com.google.firebase.remoteconfig.internal.m value = com.google.firebase.remoteconfig.b.e().h_3
                .d("AUTO_CLOSE_SECONDS");
        int source = value.b;
        int seconds;
        // Values of any other source fall back to 15 seconds.
        if (source != 1 && source != 2) {
            seconds = 15;
        } else {
            seconds = (int) value.c();
        }
        // Example: a configured 3 turns auto-close off for this activity, while 10 passes 10 on to
        // DelayedActivityFinish.
        if (seconds < 5) {
            autoCloseActive.set(false);
            return;
        }

        autoCloseActive.set(true);
        adShown.set(false);

        host.analyticsManager.logEvent(MonitorInterstitialShown.INSTANCE);

        job = F.D(e0.a, kotlinx.coroutines.internal.m.a, null,
                new DelayedActivityFinish(seconds, this, activity, null), 2);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!AdManager.isFullscreenAdActivity(activity)) return;
        if (!autoCloseActive.get()) return;

        if (job != null) {
            // Read once into a local so a concurrent write to the volatile field between the check
            // and the call cannot leave it null.
            v0 jobToCancel = job;
            if (jobToCancel != null) jobToCancel.b(null);
            job = null;
        }

        if (adShown.get()) {
            host.analyticsManager.logEvent(MonitorInterstitialAutoClosed.INSTANCE);
        } else {
            host.analyticsManager.logEvent(MonitorInterstitialClosedByUser.INSTANCE);
        }
    }

    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
}
