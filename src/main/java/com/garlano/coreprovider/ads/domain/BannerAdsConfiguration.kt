/*
 * Describes one banner ad unit; the shorter constructor fills in ADMOB, fromRemoteConfig false and
 * no custom size.
 */
package com.garlano.coreprovider.ads.domain

data class BannerAdsConfiguration(
    val nickname: String,
    val adSdk: AdSDK,
    val adUnitId: String,
    val fromRemoteConfig: Boolean,
    val customSize: AdExtras?,
    val amazonSlotGroupId: String?,
) {
    constructor(nickname: String, adUnitId: String, amazonSlotGroupId: String?) : this(
        nickname,
        AdSDK.ADMOB,
        adUnitId,
        false,
        null,
        amazonSlotGroupId,
    )
}
