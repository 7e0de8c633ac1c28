package com.garlano.coreprovider.ads.listeners;

public interface AdEventListener {
    /**
     * Called when a waiting show request cannot be served because showing is not allowed.
     */
    void onShowFailed();
    void onLoadResult();
    /**
     * Called on the main thread once an interstitial is being shown.
     */
    void stopAlarm();
    /**
     * Called on the main thread when a posted interstitial task tells the listener of a change.
     */
    void notifyListener();
}
