// Stand-in for the MibeFen ad-quality SDK's public API (no SDK here): called members only. It screens
// nothing: every ad it is shown counts as not blocked.
package com.mibefen.sdk.engine

import com.google.android.gms.ads.AdView
import com.mibefen.sdk.engine.mediators.admob.interstitial.AHAdMobInterstitialAd
import timber.log.Timber

enum class AdSdk { ADMOB }

enum class AdStateResult { UNKNOWN, VERIFIED, BLOCKED }

class AdResult(@JvmField val adStateResult: AdStateResult, @JvmField val blockReasons: List<String> = emptyList())

object MibeFen {
    /** The SDK start with the app's parameters; nothing to set up here, so it reports success at once. */
    @JvmStatic
    fun initialize(
        context: android.content.Context,
        params: Any?,
        listener: com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener,
    ) {
        Timber.d("MibeFen not in this build: started for %s with %s", context.packageName, params)
        listener.onSuccess()
    }

    @JvmStatic
    fun addBannerView(sdk: AdSdk, adView: AdView?, options: Any?) {
        Timber.d("MibeFen not in this build: banner %s not screened", adView)
    }

    @JvmStatic
    fun removeBannerView(adView: AdView?) {
        Timber.d("MibeFen not in this build: banner %s released", adView)
    }

    @JvmStatic
    fun getInterstitialResult(ad: AHAdMobInterstitialAd?): AdResult = AdResult(AdStateResult.UNKNOWN)

    @JvmStatic
    fun removeInterstitial(ad: AHAdMobInterstitialAd?) {
        Timber.d("MibeFen not in this build: interstitial %s released", ad)
    }
}
