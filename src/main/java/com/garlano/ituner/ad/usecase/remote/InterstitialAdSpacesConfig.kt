package com.garlano.ituner.ad.usecase.remote

import com.garlano.coreprovider.ads.domain.InterstitialAdsConfiguration

/**
 * Interstitial ad units from remote config ("interstitials_adspaces_android") and the priority
 * order of their nicknames.
 */
data class InterstitialAdSpacesConfig(
    val nicknames: List<String>,
    val configs: List<InterstitialAdsConfiguration>,
)
