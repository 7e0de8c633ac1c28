package com.garlano.player.playlist.parser

import com.garlano.coreprovider.ads.domain.CapDuration
import com.garlano.coreprovider.ads.domain.RemoteFrequencyCap
import org.json.JSONObject

/**
 * One interstitial frequency cap of the remote config value INTERSTITIAL_FREQUENCY_CAPS, e.g.
 * {"all_ad_units": true, "max_impressions": 3, "period_value": 30, "period": "MINUTES"} or
 * {"all_ad_units": false, "ad_unit": "admob", ...}. Null when max_impressions or period_value is
 * missing; an unknown period gives no unit.
 */
fun JSONObject.toFrequencyCap(): RemoteFrequencyCap? {
    if (!has("max_impressions") || !has("period_value")) return null
    val allAdUnits = optBoolean("all_ad_units", true)
    return RemoteFrequencyCap(
        capAllAdUnits = allAdUnits,
        adUnit = if (allAdUnits) null else optString("ad_unit").takeIf { it.isNotBlank() },
        maxImpressions = getInt("max_impressions"),
        capPeriodValue = getInt("period_value"),
        capPeriod = CapDuration.values().firstOrNull { it.name.equals(optString("period"), ignoreCase = true) },
    )
}
