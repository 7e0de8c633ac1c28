/*
 * Shows banner ads in a container for an activity, trying a list of ad unit ids in turn. attach
 * stores the activity and container, copies the ids and calls loadBanner. loadBanner holds back
 * after repeated failure rounds, replaces the current banner with one for the id at adIndex and
 * posts a follow-up task. handleLoadFailure moves to the next id and reloads, or, after wrapping
 * round to the first id, counts a failed round, hides the container and schedules a retry. Two
 * handlers carry the delayed work: one on the constructing thread's looper and one on the main
 * looper.
 */
package com.garlano.coreprovider.ads.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.n;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.N;

import com.garlano.coreprovider.ads.appopen.BackgroundTask;
import com.garlano.coreprovider.consent.ConsentManager;
import com.garlano.ituner.ad.AdManager;
import com.mibefen.sdk.engine.MibeFen;
import com.google.android.gms.ads.AdView;
import com.google.android.material.shape.e;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class BannerLoader {
    public final androidx.compose.runtime.internal.b adIds;
    public final e retryPolicy;
    public final ConsentManager consent;
    public final AdManager adConfig;
    
    public long lastRequestTime;
    /**
     * Counts complete passes through adUnitIds that ended in failure; at 3, loadBanner refuses
     * requests until 5 minutes have passed since lastRequestTime.
     */
    public int failureCount;
    public boolean isEnabled;
    public BannerAdLoader currentBanner;
    public Activity activity;
    public ViewGroup container;
    /**
     * Position in adUnitIds of the id being loaded; it is reset to 0 by loadAdIds and whenever
     * loadBanner finds it cannot proceed.
     */
    public int adIndex;
    public final ArrayList adUnitIds;
    public final Handler retryHandler;
    public final Handler mainHandler;

    public BannerLoader(androidx.compose.runtime.internal.b adIds, e retryPolicy, ConsentManager consent, AdManager adConfig) {
        this.adIds = adIds;
        this.retryPolicy = retryPolicy;
        this.consent = consent;
        this.adConfig = adConfig;
        this.adUnitIds = new ArrayList();
        this.retryHandler = new Handler(Looper.myLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void cancelPendingCallbacks() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.retryHandler.removeCallbacksAndMessages(null);
    }

    public final void destroyCurrentBanner() {
        BannerAdLoader loader = this.currentBanner;
        if (loader != null) {
            // The view is removed from MibeFen only when the loader's flag is set, and the loader
            // itself is then handed to a BackgroundTask posted on the main thread.
            if (loader.mibeFenEnabled) {
                AdView adView = loader.adView;
                if (adView != null) {
                    MibeFen.removeBannerView(adView);
                }
            }
            new Handler(Looper.getMainLooper()).post(new BackgroundTask(loader, 1));
        }
        // Cleared at once, even though the posted task runs later.
        this.currentBanner = null;
    }

    public final void loadBanner() {
        this.cancelPendingCallbacks();
        if (this.activity != null && this.container != null && this.isEnabled) {
            // For example, with 3 failures and the last request 4 minutes ago, toMinutes gives 4,
            // so the request is ignored; at 6 minutes the counter resets to 0 and loading goes on.
            if (this.failureCount >= 3) {
                long timeSinceRequest = System.currentTimeMillis() - this.lastRequestTime;
                if (TimeUnit.MILLISECONDS.toMinutes(timeSinceRequest) < 5L) {
                    Timber.d("Ignoring banner request (exceeded max attempts = 3)");
                    return;
                }
                this.failureCount = 0;
            }

            this.destroyCurrentBanner();
            synchronized (this) {
                // Checked again under the lock, where an empty id list also stops loading and
                // sends the index back to 0.
                if (this.activity == null || this.adUnitIds.isEmpty() || this.container == null || !this.isEnabled) {
                    this.cancelPendingCallbacks();
                    this.adIndex = 0;
                } else {
                    this.destroyCurrentBanner();
                    
                    try {
                        BannerAdLoader loader = this.adIds.q((String) this.adUnitIds.get(this.adIndex));
                        this.currentBanner = loader;
                        try {
                            this.lastRequestTime = System.currentTimeMillis();
                            loader.loadBanner(this.activity, this.consent.nonPersonalizedAds(), this, this.adConfig);
                        } catch (Exception e) {
                            Timber.e(e, "Banner load exception");
                            this.handleLoadFailure();
                        }
                    } catch (IllegalArgumentException ex) {
                        Timber.e(ex, "Banner load exception 2");
                        this.handleLoadFailure();
                    }
                }
            }

            this.retryHandler.removeCallbacksAndMessages(null);
            // Runs whether or not a load was started above, replacing any earlier post on
            // retryHandler, with a delay of e.j() milliseconds.
            this.retryHandler.postDelayed(new N(this, 18), e.j());
        }
    }

    public final void handleLoadFailure() {
        // INVALID only labels the log message when adIndex is out of range.
        String adId = (String) (this.adIndex >= 0 && this.adIndex < this.adUnitIds.size() ? this.adUnitIds.get(this.adIndex) : "INVALID");
        Timber.w(n.p("Error when showing ", adId, " banner."));
        
        int nextIndex = this.adIndex + 1;
        int size = this.adUnitIds.size();
        // Wraps round the list: with 3 ids, index 2 becomes 3 % 3 = 0. An empty list makes the
        // modulo throw ArithmeticException.
        this.adIndex = (nextIndex % size + size) % size;
        
        // Returning to 0 means every id failed during this pass.
        if (this.adIndex == 0) {
            this.failureCount++;
            this.cancelPendingCallbacks();
            
            if (this.container != null) {
                this.container.setVisibility(View.GONE);
            }
            
            // After 3 failed passes no retry is scheduled, and loadBanner's 5-minute rule then
            // applies.
            if (this.failureCount >= 3) {
                return;
            }
            
            int delay = 20000;
            this.mainHandler.removeCallbacksAndMessages(null);
            // Retries on the main looper after 20000 ms, which is 20 seconds.
            this.mainHandler.postDelayed(new BackgroundTask(this, 2), delay);
        } else {
            this.loadBanner();
        }
    }

    public final synchronized void attach(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        this.isEnabled = true;
        this.loadAdIds();
        this.loadBanner();
    }

    public final void loadAdIds() {
        this.adIndex = 0;
        this.adUnitIds.clear();
        List ids;
        // f_3 is read while holding adIds' monitor; the ids are then added to adUnitIds, so
        // clearing adUnitIds later leaves that source list unchanged.
        synchronized (this.adIds) {
            ids = (List) this.adIds.f_3;
        }
        this.adUnitIds.addAll(ids);
    }
}
