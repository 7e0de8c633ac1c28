/*
 * Creates an AdMob AdView for a configured banner unit, sizes it, and builds an AdRequest with
 * extras for several mediation adapters. The request builder is then handed, still unbuilt, to a
 * task posted to the main thread along with this loader. adView is assigned before the request is
 * built, so the MibeFen registration gets the new view. Each call replaces adView with a new view,
 * and the earlier one is only dropped from this field. harbrOptions is created once per loader and
 * passed with every banner this loader registers with MibeFen.
 */
package com.garlano.coreprovider.ads.banners

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.media3.extractor.amr.a
import com.ad4game.admobadapter.AdmobCustomEventManager
import com.ad4game.admobadapter.f
import com.amazon.admob_adapter.APSAdMobCustomEvent
import com.amazon.aps.ads.util.adview.b
import com.amazon.device.ads.DTBAdUtil
import com.garlano.coreprovider.ads.appopen.AdPaidEventListener
import com.garlano.coreprovider.ads.domain.BannerAdsConfiguration
import com.garlano.coreprovider.ads.networks.applovin.AppLovinConfigurator
import com.garlano.ituner.ad.AdManager
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.MibeFen
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.branovan.ads.admob.AdmobCustomEventBanner
import net.premiumads.sdk.admob.PremiumBannerAd

class BannerAdLoader(
    @JvmField val config: BannerAdsConfiguration,
    @JvmField val mibeFenEnabled: Boolean,
) {
    /**
     * Created once per loader, so every banner registered with MibeFen from this loader shares the
     * same options object.
     */
    val harbrOptions = a(24)

    @JvmField
    var adView: AdView? = null

    fun loadBanner(
        activity: Activity,
        nonPersonalizedAds: Boolean?,
        callbacks: BannerLoader,
        adManager: AdManager,
    ) {
        adView =
            AdView(activity)
                .apply {
                    adListener = f(callbacks, 1)
                    adUnitId = config.adUnitId
                    setAdSize(
                        if (config.customSize == null) {
                            val displayMetrics = DisplayMetrics().also { displayMetrics ->
                                @Suppress("DEPRECATION")
                                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                            }
                            // The width is converted from pixels to dp and truncated: 1080 px at
                            // density 2.625 gives 411.43, which becomes 411.
                            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()

                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                activity,
                                adWidth,
                            )
                        } else {
                            AdSize(300, 250)
                        },
                    )
                    setOnPaidEventListener(AdPaidEventListener(adManager, this@BannerAdLoader, 1))
                }
        val requestBuilder =
            AdRequest
                .Builder()
                .apply {
                    val nonPersonalizedExtras =
                        Bundle(2).apply {
                            if (nonPersonalizedAds == true) {
                                val extras =
                                    Bundle().apply { putString("npa", "1") }
                                // putAll copies the "npa" entry into the AdMob bundle, and the
                                // same extras bundle then goes to the three custom-event banner
                                // adapters.
                                putAll(extras)
                                addNetworkExtrasBundle(AdmobCustomEventBanner::class.java, extras)
                                addNetworkExtrasBundle(PremiumBannerAd::class.java, extras)
                                addNetworkExtrasBundle(AdmobCustomEventManager::class.java, extras)
                            }
                        }

                    // Amazon extras are added only when a slot group ID is both non-null and
                    // non-empty.
                    config.amazonSlotGroupId?.let { slotGroupId ->
                        if (slotGroupId.isNotEmpty()) {
                            addNetworkExtrasBundle(
                                APSAdMobCustomEvent::class.java,
                                DTBAdUtil
                                    .createAdMobBannerRequestBundle(
                                        slotGroupId,
                                    ),
                            )
                        }
                    }

                    // The configurator gets the builder itself, so anything it adds ends up in
                    // this same request.
                    AppLovinConfigurator.configureRequest(this)

                    // adView is already assigned above, so MibeFen receives the new banner before
                    // its request is sent.
                    if (mibeFenEnabled) {
                        MibeFen.addBannerView(AdSdk.ADMOB, adView, harbrOptions)
                    }
                    // The AdMob bundle is added last; it carries "npa" only when
                    // nonPersonalizedAds is true.
                    addNetworkExtrasBundle(AdMobAdapter::class.java, nonPersonalizedExtras)
                }
        // The banner request itself is posted to the main thread
        Handler(Looper.getMainLooper()).post(b(2, this, requestBuilder))
    }
}
