package com.garlano.coreprovider.ads.networks.amazon

/**
 * Amazon APS state for AdMob requests. amazonId is the APS interstitial slot id, set once Amazon APS
 * is initialised; the APS SDK is not in this build, so it stays null and no APS extras are added.
 */
object AmazonAds {
    @JvmField
    var amazonId: String? = null
}
