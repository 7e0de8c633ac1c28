// Stand-in for Google Mobile Ads (play-services-ads is not served): mediation adapter start-up callback.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
