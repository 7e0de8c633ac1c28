/*
 * Loads app open ads by walking a queue of network ids, keeping its progress in loadState,
 * queueIndex and a looper-bound handler. requestAd branches on an index computed from loadState,
 * and on one branch also on whether a ready ad exists and the time since lastShownTime. When it
 * proceeds, it rebuilds the queue with a single network id from the provider's configuration and
 * calls loadCurrentAd. loadCurrentAd starts the load through the AppOpenAdManager for the id at
 * queueIndex. A thrown error goes to handleLoadError, which moves to the next id, or, once the
 * queue is used up, either stops or posts a delayed restart.
 */
package com.garlano.coreprovider.ads.appopen;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.webkit.internal.l;

import com.garlano.coreprovider.ads.domain.SimpleAdsConfiguration;
import com.garlano.coreprovider.consent.ConsentManager;
import com.garlano.ituner.ad.AdManager;
import com.bumptech.glide.manager.p_2;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.o;

import timber.log.Timber;

public final class AppOpenAdLoader {
    public final p_2 adNetworkProvider;
    public final boolean enabled;
    public final ConsentManager consentManager;
    public final androidx.media3.exoplayer.hls.playlist.d remoteConfig;
    // Answers the count of sessions other than this one (the application's session stats).
    public final kotlin.jvm.functions.Function0 adState;
    public final Application application;
    public final AdManager adUnitConfig;
    public final io.perfmark.c eventLogger;
    public boolean isActive;
    public AppOpenRemoteParameters remoteParameters;
    /**
     * Starts at 1. loadCurrentAd sets 2 when it starts a load, and handleLoadError sets 3 once the
     * queue is used up.
     */
    public int loadState;
    public final ArrayList adQueue;
    /**
     * Stays -1 until requestAd fills adQueue, and must point into adQueue whenever loadCurrentAd
     * runs.
     */
    public int queueIndex;
    public AppOpenAdHolder currentAd;
    public boolean isShowingAd;
    public final Handler handler;
    /**
     * Counts delayed restarts after the queue is used up; handleLoadError stops at 3, and sets it
     * straight to 3 for errors that get no retry.
     */
    public int restartAttempts;
    public long lastLoadTime;
    /**
     * True from construction; while it is true, each load starts a Trace named after the ad id and
     * keeps it in firstSuccessTrace.
     */
    public boolean traceEnabled;
    public Trace firstSuccessTrace;
    public long lastShownTime;
    // Shows since the last reset; AdManager resets it after 3 shows and an hour.
    public int shownCount;
    // Set once an app open ad has been shown; a later splash request then checks the gap.
    public boolean showOnResume;
    // When set, the last interstitial dismissal also counts for the gap between background ads.
    public boolean checkOtherApps;

    public AppOpenAdLoader(p_2 adNetworkProvider, boolean enabled, ConsentManager consentManager, androidx.media3.exoplayer.hls.playlist.d remoteConfig, kotlin.jvm.functions.Function0 adState, Application application, AdManager adUnitConfig, io.perfmark.c eventLogger) {
        this.adNetworkProvider = adNetworkProvider;
        this.enabled = enabled;
        this.consentManager = consentManager;
        this.remoteConfig = remoteConfig;
        this.adState = adState;
        this.application = application;
        this.adUnitConfig = adUnitConfig;
        this.eventLogger = eventLogger;
        this.isActive = true;
        this.remoteParameters = AppOpenRemoteParameters.DEFAULT;
        this.loadState = 1;
        this.adQueue = new ArrayList();
        this.queueIndex = -1;
        // Delayed restarts posted by handleLoadError run on the looper of the thread that built
        // this loader.
        this.handler = new Handler(Looper.myLooper());
        this.traceEnabled = true;
    }

    public final void loadCurrentAd() {
        // Cleared first, so requestAd's ready check finds no ad while a new load is pending or
        // after an inactive return.
        this.currentAd = null;
        if (!this.isActive) {
            this.loadState = 1;
            return;
        }
        
        this.loadState = 2;
        // Relies on queueIndex being in range: requestAd sets it to 0 after adding one id, and
        // handleLoadError checks it against the size before calling here.
        String adId = (String) this.adQueue.get(this.queueIndex);
        
        try {
            AppOpenAdManager adManager = this.adNetworkProvider.d(adId);
            
            if (this.traceEnabled) {
                Trace trace = Trace.create("APP_OPEN_FIRST_SUCCESS_".concat(adId));
                trace.start();
                this.firstSuccessTrace = trace;
            }
            
            // The third argument is a callback built around this loader; the second is the consent
            // manager's non-personalized flag.
            adManager.loadAd(this.application, this.consentManager.nonPersonalizedAds(), new l(this, 14), this.adUnitConfig);
        } catch (Throwable error) {
            Timber.d("Error loading network " + adId + " => " + error);
            handleLoadError(2);
        }
    }

    public final synchronized void requestAd() {
        if (!this.isActive) {
            return;
        }
        
        int currentState = this.loadState;
        int stateIndex = androidx.compose.animation.core.f.g(currentState);
        
        boolean shouldSkipLoad;
        // Index 0 always loads; 1, 2, 4 and 5 skip. Index 3 loads again unless a ready ad exists
        // and lastShownTime is under 4 hours old. For example, with a ready ad shown 1 hour ago it
        // skips, and with one shown 5 hours ago it reloads. A lastShownTime of 0 always counts as
        // old.
        if (stateIndex != 0) {
            if (stateIndex == 1 || stateIndex == 2) {
                shouldSkipLoad = true;
            } else if (stateIndex == 3) {
                AppOpenAdHolder adHolder = this.currentAd;
                boolean isAdReady = false;
                if (adHolder == null || ((AppOpenAdManager) adHolder).appOpenAd == null) {
                    // no ad
                } else {
                    isAdReady = true;
                }
                
                // A loaded ad younger than 4 hours is still usable
                if (!isAdReady || System.currentTimeMillis() - this.lastShownTime >= TimeUnit.HOURS.toMillis(4L)) {
                    shouldSkipLoad = false;
                } else {
                    shouldSkipLoad = true;
                }
            } else if (stateIndex == 4 || stateIndex == 5) {
                shouldSkipLoad = true;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            shouldSkipLoad = false;
        }

        if (shouldSkipLoad) {
            return;
        }

        this.adQueue.clear();
        p_2 provider = this.adNetworkProvider;
        String networkId;
        
        SimpleAdsConfiguration remoteConfig = (SimpleAdsConfiguration) provider.d_3;
        // Uses the nickname from d_3 unless o.f0 holds for it or b_4 is false, in which case the
        // nickname from c_3 is used.
        if (o.f0(remoteConfig.nickname) || !provider.b_4) {
            networkId = ((SimpleAdsConfiguration) provider.c_3).nickname;
        } else {
            networkId = remoteConfig.nickname;
        }
        
        this.adQueue.add(networkId);
        // The queue holds exactly one id here, so the index becomes 0.
        this.queueIndex = this.adQueue.isEmpty() ? -1 : 0;
        // Drops any pending delayed restart so that it cannot start a second load after this one.
        this.handler.removeCallbacksAndMessages(null);
        this.lastLoadTime = System.currentTimeMillis();
        this.loadCurrentAd();
    }

    public final void handleLoadError(int state) {
        Timber.w("Error loading app open ad: ".concat(com.airbnb.lottie.model.content.g.s(state)));
        // With the one-id queue that requestAd builds, the index goes from 0 to 1, which equals
        // the size, so the queue counts as used up after a single failure.
        this.queueIndex++;
        
        if (this.queueIndex < this.adQueue.size()) {
            this.loadCurrentAd();
            return;
        }
        
        Timber.i("Reached end of app open ads queue");
        this.loadState = 3;
        
        // Indices 0, 2 and 4 allow a restart, and 1, 3 and 5 stop at once; any other index throws.
        int stateIndex = androidx.compose.animation.core.f.g(state);
        boolean shouldSkipRestart;
        if (stateIndex != 0) {
            if (stateIndex == 1) {
                shouldSkipRestart = true;
            } else if (stateIndex == 2) {
                shouldSkipRestart = false;
            } else if (stateIndex == 3) {
                shouldSkipRestart = true;
            } else if (stateIndex == 4) {
                shouldSkipRestart = false;
            } else if (stateIndex == 5) {
                shouldSkipRestart = true;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            shouldSkipRestart = false;
        }
        
        if (shouldSkipRestart) {
            this.restartAttempts = 3;
            Timber.d("Will not retry App Open (error = " + com.airbnb.lottie.model.content.g.s(state) + ")");
            return;
        }
        
        // Starting from 0, the first two used-up queues post a restart and the third stops, since
        // the count reaches 3.
        this.restartAttempts++;
        if (this.restartAttempts >= 3) {
            Timber.d("Reached maximum restart attempts");
            return;
        }
        
        Handler handlerInstance = this.handler;
        handlerInstance.removeCallbacksAndMessages(null);
        // Only one restart is ever pending, because the handler is cleared first; it runs 10000
        // ms, which is 10 seconds, later.
        handlerInstance.postDelayed(new BackgroundTask(this, 0), 10000L);
    }
}
