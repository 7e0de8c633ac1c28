package com.garlano.ituner.ad.usecase.remote

import com.garlano.coreprovider.ads.domain.BannerAdsConfiguration

/**
 * Banner or MREC ad units from remote config ("banners_adspaces_android" /
 * "mrec_adspaces_android") and the order of their nicknames.
 */
data class AdSpacesConfig(
    val enabled: Boolean,
    val nicknames: List<String>,
    val configs: List<BannerAdsConfiguration>,
) {
    /** Used only when switched on and naming at least one configured unit. */
    fun isEnabled(): Boolean = enabled && configs.any { it.nickname in nicknames }
}
