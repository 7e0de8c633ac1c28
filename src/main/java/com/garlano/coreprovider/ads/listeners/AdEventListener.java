package com.garlano.coreprovider.ads.listeners;

public interface AdEventListener {
    /**
     * Called when a waiting show request cannot be served because showing is not allowed.
     */
    void onShowFailed();
    void onLoadResult();
}
