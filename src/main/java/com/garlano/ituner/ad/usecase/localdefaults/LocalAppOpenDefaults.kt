package com.garlano.ituner.ad.usecase.localdefaults

import com.garlano.coreprovider.ads.domain.SimpleAdsConfiguration

/**
 * The app-open ad unit from the manifest and the remote "fast" unit used instead while fast mode
 * is on.
 */
data class LocalAppOpenDefaults(
    val appOpen: SimpleAdsConfiguration,
    val fastAppOpen: SimpleAdsConfiguration,
    val fastModeEnabled: Boolean,
)
