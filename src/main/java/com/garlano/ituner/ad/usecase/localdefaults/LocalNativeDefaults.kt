package com.garlano.ituner.ad.usecase.localdefaults

import com.garlano.coreprovider.ads.domain.SimpleAdsConfiguration

/**
 * Native ad units from the manifest, with the order in which their nicknames are tried.
 */
data class LocalNativeDefaults(
    val order: List<String>,
    val ads: List<SimpleAdsConfiguration>,
)
