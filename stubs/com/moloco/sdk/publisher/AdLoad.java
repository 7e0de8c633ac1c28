// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.publisher;

public interface AdLoad {
    /** Loading reports no fill: the listener hears onAdLoadFailed. */
    default void load(String adUnitId, Listener listener) {
        listener.onAdLoadFailed(new MolocoAdError("no fill"));
    }

    boolean isLoaded();

    interface Listener {
        void onAdLoadFailed(MolocoAdError adError);

        void onAdLoadSuccess(MolocoAd ad);
    }
}
