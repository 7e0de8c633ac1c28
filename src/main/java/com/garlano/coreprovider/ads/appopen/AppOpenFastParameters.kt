/*
 * Holds the app-open fast-mode settings and turns them into a SimpleAdsConfiguration; DEFAULT has
 * the mode turned off.
 */
package com.garlano.coreprovider.ads.appopen

import com.garlano.coreprovider.ads.domain.AdSDK
import com.garlano.coreprovider.ads.domain.SimpleAdsConfiguration

data class AppOpenFastParameters(
    val isFastModeEnabled: Boolean,
    val networkType: AdSDK = AdSDK.ADMOB,
    val adUnit: String,
    val nickname: String,
) {
    fun toSimpleAdsConfiguration() =
        SimpleAdsConfiguration(
            nickname = "${nickname}_fast",
            adUnitId = adUnit,
            fromRemoteConfig = true,
        )

    companion object {
        val DEFAULT =
            AppOpenFastParameters(
                isFastModeEnabled = false,
                adUnit = "",
                nickname = "",
            )
    }
}
