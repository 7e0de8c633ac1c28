// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.publisher;

public class InterstitialAd implements AdLoad, MolocoAd {
    public boolean destroyed;

    @Override
    public boolean isLoaded() {
        return false;
    }

    public void destroy() {
        destroyed = true;
    }
}
