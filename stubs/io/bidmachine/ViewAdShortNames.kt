// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine

import android.util.Log

/** Listener of a BidMachine ad's events. */
interface AdListener<T> {
    fun onAdLoadFailed(ad: T, error: io.bidmachine.utils.a)
    fun onAdLoaded(ad: T)
    fun onAdShowFailed(ad: T, error: io.bidmachine.utils.a)
    fun onAdImpression(ad: T)
    fun onAdClicked(ad: T)
    fun onAdExpired(ad: T)
}

/** A view ad. */
interface ViewAd

/** A banner ad view: externalListener hears the ad's events; performShow() shows a loaded ad. */
open class AdView : ViewAd {
    @JvmField var externalListener: AdListener<AdView>? = null

    open fun performShow() {
        Log.d("AdView", "No ad loaded: nothing to show")
    }
}

/** The ad object of a view ad; processCallback takes its visibility-tracker events. */
class ViewAdObject(@JvmField val processCallback: ProcessCallback) {
    interface ProcessCallback {
        fun processVisibilityTrackerImpression()
        fun processVisibilityTrackerShown(): Boolean
    }
}
