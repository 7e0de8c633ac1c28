/*
 * Requests one interstitial ad unit from its configuration. loadAd stops early through adStore.M()
 * when the ad unit id is empty. Otherwise it builds an AdRequest with non-personalized extras, an
 * Amazon bid bundle and AppLovin's changes. It then posts to the main looper, which starts a
 * performance trace and loads through the MibeFen ad or InterstitialAd.load. An
 * InterstitialLoadCallback receives the result, and InterstitialManager reads loadedAd to show it.
 */
package com.garlano.coreprovider.ads.interstitials

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.ad4game.admobadapter.AdmobCustomEventManager
import com.amazon.admob_adapter.APSAdMobCustomEvent
import com.amazon.device.ads.DTBAdUtil
import com.garlano.coreprovider.ads.domain.InterstitialAdsConfiguration
import com.garlano.coreprovider.ads.networks.amazon.AmazonAds
import com.garlano.coreprovider.ads.networks.applovin.AppLovinAds
import com.garlano.ituner.ad.AdManager
import com.mibefen.sdk.engine.mediators.admob.interstitial.AHAdMobInterstitialAd
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.perf.metrics.Trace
import com.branovan.ads.admob.AdmobCustomEventInterstitial

import net.premiumads.sdk.admob.PremiumInterstitialAd

class AdMobInterstitial(@JvmField val config: InterstitialAdsConfiguration, @JvmField val mibeFenEnabled: Boolean) {

    /**
     * Stays null until a load succeeds; InterstitialManager.show treats null as nothing to show
     * and forces a reload instead.
     */
    @JvmField
    var loadedAd: InterstitialAd? = null

    /**
     * Built for every instance, but only loads ads when mibeFenEnabled is true.
     */
    @JvmField
    val mibeFenAd =
        AHAdMobInterstitialAd()

    val adCallback = androidx.media3.extractor.amr.a(25)

    /**
     * The name is built from the nickname, then "_parallel", then "_MIBEFEN" when MibeFen is on.
     * For example, nickname "main" with MibeFen gives
     * "INTERSTITIAL_SUCCESS_main_parallel_MIBEFEN". Any throwable from creating or starting the
     * trace returns null, so tracing can never stop a load.
     */
    fun startTrace(): Trace? {
        val traceName = StringBuilder()
        traceName.append("INTERSTITIAL_SUCCESS_${config.nickname}")
        traceName.append("_parallel")

        if (mibeFenEnabled) {
            traceName.append("_MIBEFEN")
        }

        return try {
            val trace = Trace.create(traceName.toString())

            trace.start()
            trace
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * An empty ad unit id sends no request and reports through adStore.M(), the same call
     * InterstitialManager.loadAd makes when loading throws.
     */
    fun loadAd(activity: Activity, nonPersonalizedAds: Boolean?, adStore: androidx.media3.exoplayer.hls.playlist.d, adListener: AdManager) {
        val adId = config.adUnitId

        if (adId.isEmpty()) {
            adStore.M()
            return
        }

        val adRequestBuilder = AdRequest.Builder()

        // Only an explicit true adds the "npa" = "1" extras; null and false leave the request
        // personalized.
        if (nonPersonalizedAds==true) {
            val bundle = Bundle()
            bundle.putString("npa", "1")
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
            adRequestBuilder.addNetworkExtrasBundle(AdmobCustomEventInterstitial::class.java, bundle)
            adRequestBuilder.addNetworkExtrasBundle(PremiumInterstitialAd::class.java, bundle)
            adRequestBuilder.addNetworkExtrasBundle(AdmobCustomEventManager::class.java, bundle)
        }

        // The Amazon bid is attached only when this configuration has a slot id and
        // AmazonAds.amazonId is non-empty; the bundle is built from the shared amazonId, not from
        // the slot id.
        val amazonAdId = when(config.amazonSlotId) {
            null -> null
            else -> AmazonAds.amazonId
        }

        if (!amazonAdId.isNullOrEmpty()) {
            adRequestBuilder.addNetworkExtrasBundle(APSAdMobCustomEvent::class.java, DTBAdUtil.createAdMobInterstitialRequestBundle(amazonAdId))
        }

        AppLovinAds.processAdMobRequestBuilder(adRequestBuilder)

        // The load is posted to the main looper, so loadAd returns before it starts; the trace
        // begins inside the post and so times the load itself.
        Handler(Looper.getMainLooper()).post {

            val trace = startTrace()

            // The callback stores the ad, stops the trace and tells the request manager of the result.
            val adLoadCallback = InterstitialLoadCallback(this@AdMobInterstitial, adStore, trace, adListener)

            if (mibeFenEnabled) {
                mibeFenAd.load(activity,
                    adId,
                    adRequestBuilder.build(),
                    adLoadCallback)
            } else {
                InterstitialAd.load(activity,
                        adId,
                        adRequestBuilder.build(),
                        adLoadCallback)
            }
        }
    }

    override fun toString() = "AdMob(${config.nickname})"
}
