package com.google.firebase.heartbeatinfo;

import com.garlano.coreprovider.ads.listeners.AdEventListener;

import timber.log.Timber;

/**
 * The ad event listener AdManager starts with (its callbackDispatcher): it writes each ad event to
 * the app's log. Other roles the optimizer merged here add their members.
 */
public class e implements AdEventListener {

    @Override
    public void onShowFailed() {
        Timber.d("Ad event: show request failed (showing not allowed)");
    }

    @Override
    public void onLoadResult() {
        Timber.d("Ad event: load result");
    }

    @Override
    public void stopAlarm() {
        Timber.d("Ad event: interstitial shown");
    }

    @Override
    public void notifyListener() {
        Timber.d("Ad event: interstitial state changed");
    }
}
