/*
 * Describes one interstitial ad unit; amazonSlotId is an optional lambda rather than a fixed
 * value.
 */
package com.garlano.coreprovider.ads.domain

data class InterstitialAdsConfiguration(
    val nickname: String,
    val adSdk: AdSDK,
    val adUnitId: String,
    val fromRemoteConfig: Boolean,
    val amazonSlotId: (() -> Any?)?,
)
