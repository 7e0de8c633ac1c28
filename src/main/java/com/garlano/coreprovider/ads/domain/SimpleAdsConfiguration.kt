/*
 * Names one ad unit and its SDK, ADMOB unless another is given, and records whether it came from
 * remote config.
 */
package com.garlano.coreprovider.ads.domain

data class SimpleAdsConfiguration(
    @JvmField val nickname: String,
    val adSdk: AdSDK = AdSDK.ADMOB,
    val adUnitId: String,
    val fromRemoteConfig: Boolean,
)
