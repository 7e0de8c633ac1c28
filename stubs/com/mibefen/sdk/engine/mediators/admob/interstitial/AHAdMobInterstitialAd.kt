// Stand-in for the MibeFen ad-quality SDK's AdMob interstitial wrapper (no SDK here): it hands the
// load straight to AdMob's InterstitialAd (itself a stand-in that reports no fill).
package com.mibefen.sdk.engine.mediators.admob.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AHAdMobInterstitialAd {
    fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
        InterstitialAd.load(context, adUnitId, request, callback)
}
