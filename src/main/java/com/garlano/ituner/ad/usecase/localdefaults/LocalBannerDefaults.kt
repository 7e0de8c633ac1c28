package com.garlano.ituner.ad.usecase.localdefaults

import com.garlano.coreprovider.ads.domain.BannerAdsConfiguration

/**
 * Banner (or MREC) ad units from the manifest, with the order in which their nicknames are tried.
 */
data class LocalBannerDefaults(
    val order: List<String>,
    val ads: List<BannerAdsConfiguration>,
)
