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
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.perf.metrics.Trace
import com.branovan.ads.admob.AdmobCustomEventInterstitial

import net.premiumads.sdk.admob.PremiumInterstitialAd

class AdMobInterstitial(@JvmField val config: InterstitialAdsConfiguration, @JvmField val mibeFenEnabled: Boolean) {

    @JvmField
    var loadedAd: InterstitialAd? = null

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

    fun loadAd(activity: Activity, nonPersonalizedAds: Boolean?, adStore: androidx.media3.exoplayer.hls.playlist.d, adListener: AdManager) {
        val adId = config.adUnitId

        // An empty ad unit id ends the call before any request is built.
        if (adId.isEmpty()) {
            adStore.M()
            return
        }

        val adRequestBuilder = AdRequest.Builder()

        // Only an explicit true adds "npa". Both null and false leave the request personalized.
        // The same bundle goes to every listed adapter so each one sees the flag.
        if (nonPersonalizedAds==true) {
            val bundle = Bundle()
            bundle.putString("npa", "1")
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
            adRequestBuilder.addNetworkExtrasBundle(AdmobCustomEventInterstitial::class.java, bundle)
            adRequestBuilder.addNetworkExtrasBundle(PremiumInterstitialAd::class.java, bundle)
            adRequestBuilder.addNetworkExtrasBundle(AdmobCustomEventManager::class.java, bundle)
        }

        // Amazon extras are added only when the config has a slot id and AmazonAds.amazonId is
        // non-empty.
        val amazonAdId = when(config.amazonSlotId) {
            null -> null
            else -> AmazonAds.amazonId
        }

        if (!amazonAdId.isNullOrEmpty()) {
            adRequestBuilder.addNetworkExtrasBundle(APSAdMobCustomEvent::class.java, DTBAdUtil.createAdMobInterstitialRequestBundle(amazonAdId))
        }

        AppLovinAds.processAdMobRequestBuilder(adRequestBuilder)

        // The load runs on the main looper, so loadAd may be called from any thread. The trace
        // starts when the posted block runs, not when loadAd is called.
        Handler(Looper.getMainLooper()).post {

            val trace = startTrace()

            val adLoadCallback = object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    timber.log.Timber.d("Failed to load AdMob interstitial for ${this@AdMobInterstitial}: onAdFailedToLoad($loadAdError)")
                    adStore.M()
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    timber.log.Timber.d("Loaded AdMob interstitial for ${this@AdMobInterstitial}!")
                    // loadedAd is only ever replaced on success. A failed load leaves any earlier
                    // ad in place.
                    this@AdMobInterstitial.loadedAd = interstitialAd
                    // The trace is stopped only here, so only successful loads complete it.
                    trace?.stop()
                }
            }

            // Both paths get the same request and the same callback.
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
