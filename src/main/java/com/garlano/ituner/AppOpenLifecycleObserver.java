/*
 * Each time the observed owner starts, holds the AdManager.INSTANCE lock and, only while ads are
 * allowed, applies the ad configuration and refreshes interstitials.
 */
package com.garlano.ituner;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garlano.coreprovider.ads.interstitials.InterstitialManager;
import com.garlano.ituner.ad.AdManager;

public final class AppOpenLifecycleObserver implements DefaultLifecycleObserver {

    @Override public void onStart(LifecycleOwner owner) {
        synchronized (AdManager.INSTANCE) {
            if (AdManager.isAdAllowedNow()) {
                AdManager.adUseCase.applyMibeFenConfig();
                InterstitialManager manager = AdManager.interstitialController;
                // A null controller leaves only the configuration step done.
                if (manager != null) {
                    manager.updateAds();
                }
            }
        }
    }
}
