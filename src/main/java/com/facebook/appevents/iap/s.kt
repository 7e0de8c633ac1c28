package com.facebook.appevents.iap

import com.garlano.coreprovider.ads.domain.AdExtras
import com.garlano.coreprovider.ads.domain.AdSDK
import com.garlano.coreprovider.ads.domain.BannerAdsConfiguration
import com.garlano.coreprovider.ads.domain.InterstitialAdsConfiguration
import com.garlano.ituner.ad.usecase.remote.AdSpacesConfig
import com.garlano.ituner.ad.usecase.remote.InterstitialAdSpacesConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * App parser (placed here by the optimizer) of the remote ad-space values, e.g.
 * {"enabled": true, "order": ["house", "admob"], "ad_spaces": [{"nickname": "house",
 * "ad_unit": "ca-app-pub-…", "amazon_slot": "GROUP_BANNERS_NORMAL"}, …]}. Every unit read here is
 * marked as coming from remote config.
 */
object s {
    /** Banner ad spaces; MREC spaces (isMrec) get the fixed 300x250 size. */
    @JvmStatic
    fun c(json: JSONObject, isMrec: Boolean): AdSpacesConfig {
        val configs = spaces(json).map { space ->
            BannerAdsConfiguration(
                space.getString("nickname"),
                AdSDK.ADMOB,
                space.getString("ad_unit"),
                true,
                if (isMrec) AdExtras() else null,
                space.optString("amazon_slot").takeIf { it.isNotBlank() },
            )
        }
        return AdSpacesConfig(json.optBoolean("enabled", true), order(json), configs)
    }

    /** Interstitial ad spaces, in priority order. */
    @JvmStatic
    fun d(json: JSONObject): InterstitialAdSpacesConfig {
        val configs = spaces(json).map { space ->
            InterstitialAdsConfiguration(
                space.getString("nickname"),
                AdSDK.ADMOB,
                space.getString("ad_unit"),
                true,
                null,
            )
        }
        return InterstitialAdSpacesConfig(order(json), configs)
    }

    private fun spaces(json: JSONObject): List<JSONObject> {
        val array = json.optJSONArray("ad_spaces") ?: JSONArray()
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    private fun order(json: JSONObject): List<String> {
        val array = json.optJSONArray("order") ?: JSONArray()
        return (0 until array.length()).map { array.getString(it) }
    }

    /** The system property of that name (a collector's raw value), or null when it is not set. */
    @JvmStatic
    fun t(name: String): Any? = System.getProperty(name)
}
