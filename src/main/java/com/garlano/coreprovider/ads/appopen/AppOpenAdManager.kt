/*
 * Loads and shows a single app-open ad. loadAd builds the request and passes the load result to an
 * AppOpenLoadCallback that holds this manager, while showAd attaches an AppOpenContentCallback and
 * shows the held ad. The public appOpenAd and isShowing fields are read here but never assigned in
 * this class, so a loaded ad and the showing flag change only through code outside these two
 * methods.
 */
package com.garlano.coreprovider.ads.appopen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.webkit.internal.l
import com.airbnb.lottie.network.c
import com.garlano.coreprovider.ads.domain.SimpleAdsConfiguration
import com.garlano.ituner.ad.AdManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdManager(@JvmField val config: SimpleAdsConfiguration) : AppOpenAdHolder {
    @JvmField
    var appOpenAd: AppOpenAd? = null

    @JvmField
    var isShowing: Boolean = false

    fun loadAd(
        application: Application,
        nonPersonalizedAds: Boolean?,
        delegatingCallback: l,
        adManager: AdManager,
    ) {
        // A held ad blocks any new load, so calling again before appOpenAd is cleared sends no
        // request.
        if (appOpenAd != null) return

        val request =
            AdRequest
                .Builder()
                .apply {
                    timber.log.Timber.d("Loading new request")
                    // Only an explicit true adds the "npa" extra for the AdMob adapter; false and
                    // null both produce a default request.
                    if (nonPersonalizedAds == true) {
                        addNetworkExtrasBundle(
                            AdMobAdapter::class.java,
                            Bundle().apply { putString("npa", "1") },
                        )
                    }
                }.build()
        AppOpenAd.load(
            application,
            config.adUnitId,
            request,
            AppOpenLoadCallback(this, delegatingCallback, adManager),
        )
    }

    fun showAd(
        activity: Activity,
        onDismissCallback: c,
    ): Boolean {
        // While isShowing is true, the call returns false and leaves the held ad and its callbacks
        // untouched.
        if (isShowing) {
            timber.log.Timber.d("AppOpen is already showing")
            return false
        }
        appOpenAd?.let {
            timber.log.Timber.d("About to show AppOpen ad")
            // The content callback is attached before show so it is in place for the ad's
            // full-screen events; true means show was called, not that the ad was seen.
            it.fullScreenContentCallback =
                AppOpenContentCallback(this, onDismissCallback)
            it.show(activity)
            return true
        }
        timber.log.Timber.d("Could not show AppOpen (not loaded)")
        return false
    }
}
