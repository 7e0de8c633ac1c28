package com.garlano.coreprovider.ads.networks.applovin

import com.google.android.gms.ads.AdRequest
import timber.log.Timber

/**
 * AppLovin bidding extras for AdMob interstitial requests. The AppLovin SDK is not in this build, so
 * the request is left as it is.
 */
object AppLovinAds {
    @JvmStatic
    fun processAdMobRequestBuilder(builder: AdRequest.Builder) {
        Timber.d("AppLovin SDK not in this build: no AppLovin extras on %s", builder)
    }
}

/** The same for AdMob banner requests. */
object AppLovinConfigurator {
    @JvmStatic
    fun configureRequest(builder: AdRequest.Builder) = AppLovinAds.processAdMobRequestBuilder(builder)
}
