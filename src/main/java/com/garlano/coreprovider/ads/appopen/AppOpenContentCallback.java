/*
 * Routes full-screen ad lifecycle events according to the constructor that built the object. With
 * kind 0, the owner is an AppOpenAdManager and the delegate is a c whose b_4 field holds the
 * AppOpenAdLoader. For kind 0, dismissal and failure to show clear the held ad and reset the
 * loader, while a successful show marks the manager as showing and cancels the session's first
 * interstitial. With kind 1, open and close events are forwarded to the mediation listener with
 * the adapter as the source.
 */
package com.garlano.coreprovider.ads.appopen;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.airbnb.lottie.network.c;
import com.garlano.coreprovider.ads.interstitials.InterstitialManager;
import com.garlano.ituner.ad.AdManager;
import com.tordato.radios.arabic.R;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    /**
     * kind selects the branch in every callback (0 from the app-open constructor, 1 from the
     * mediation one), and owner and delegate are cast according to it.
     */
    public final int kind;
    public final Object owner;
    public final Object delegate;

    public AppOpenContentCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        kind = 1;
        this.owner = abstractAdViewAdapter;
        this.delegate = mediationInterstitialListener;
    }

    public AppOpenContentCallback(AppOpenAdManager manager, c fetcherHolder) {
        kind = 0;
        this.owner = manager;
        this.delegate = fetcherHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                AppOpenAdManager manager = (AppOpenAdManager) this.owner;
                // The manager and the loader both drop their reference to the dismissed ad, and
                // the loader's loadState goes back to 1.
                manager.appOpenAd = null;
                manager.isShowing = false;
                AppOpenAdLoader loader = (AppOpenAdLoader) ((c) this.delegate).b_4;
                loader.currentAd = null;
                loader.loadState = 1;
                // The dismissal time is stored in milliseconds under a preference key read from
                // resources. When config holds no SharedPreferences, the write is skipped but the
                // reload check below still runs.
                long currentTime = System.currentTimeMillis();
                androidx.media3.exoplayer.hls.playlist.d config = loader.remoteConfig;
                SharedPreferences sharedPreferences = (SharedPreferences) config.b_4;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putLong(((Resources) config.a_4).getString(R.string.pref_key_other_last_app_open_dismissed), currentTime);
                    edit.apply();
                }
                AppOpenRemoteParameters params = loader.remoteParameters;
                // A new ad is loaded at once only when show-on-resume is enabled, multiple ads are
                // allowed and the count from adState has reached showOnResumeAfterSession. For
                // example, with a threshold of 2, an adState of 1 skips the load and 2 triggers
                // it.
                if (params.isEnabledShowOnResume && params.multipleAds && ((Number) loader.adState.invoke()).intValue() >= loader.remoteParameters.showOnResumeAfterSession) {
                    loader.loadCurrentAd();
                }
                return;
            // For kind 1, a dismissal is reported as onAdClosed for the owning adapter.
            default:
                ((MediationInterstitialListener) this.delegate).onAdClosed((AbstractAdViewAdapter) this.owner);
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                ((c) this.delegate).getClass();
                // A failed show logs and releases the held ad and resets the loader, so the next
                // load fetches a fresh ad. isShowing keeps its previous value.
                timber.log.Timber.w("Failed to show AppOpen ad: " + adError);
                ((AppOpenAdManager) this.owner).appOpenAd = null;
                AppOpenAdLoader failedLoader = (AppOpenAdLoader) ((c) this.delegate).b_4;
                failedLoader.currentAd = null;
                failedLoader.loadState = 1;
                return;
            default:
                // Kind 1 adds nothing for a failed show and defers to the base callback.
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        InterstitialManager interstitialManager;
        switch (kind) {
            case 0:
                ((AppOpenAdManager) this.owner).isShowing = true;
                AppOpenAdLoader loader = (AppOpenAdLoader) ((c) this.delegate).b_4;
                // A successful show sets loadState to 5, turns on showOnResume and counts the
                // impression in shownCount.
                loader.loadState = 5;
                loader.showOnResume = true;
                loader.shownCount++;
                loader.eventLogger.getClass();
                interstitialManager = AdManager.interstitialController;
                // When an interstitial controller exists and is enabled, the session's first
                // interstitial is cancelled: sessionJustStarted is cleared, the last interstitial
                // dismissal time is stored as -1 and the zapping click count is reset to 1.
                if (interstitialManager != null && interstitialManager.enabled) {
                    timber.log.Timber.d("Cancelling session first interstitial");
                    interstitialManager.sessionJustStarted = false;
                    androidx.media3.exoplayer.hls.playlist.d adStore = interstitialManager.adStore;
                    SharedPreferences prefs = (SharedPreferences) adStore.b_4;
                    if (prefs != null) {
                        SharedPreferences.Editor edit = prefs.edit();
                        Resources res = (Resources) adStore.a_4;
                        edit.putLong(res.getString(R.string.pref_key_other_last_interstitial_dismissed), -1L);
                        edit.putInt(res.getString(R.string.pref_key_other_zapping_click_count), 1);
                        edit.apply();
                    }
                }
                return;
            // For kind 1, the show is reported to the mediation listener as onAdOpened for the
            // adapter.
            default:
                ((MediationInterstitialListener) this.delegate).onAdOpened((AbstractAdViewAdapter) this.owner);
                return;
        }
    }
}
