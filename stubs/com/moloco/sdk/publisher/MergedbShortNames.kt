// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.publisher

/** The SDK's initialization status. */
class MolocoInitStatus

/** Told the SDK's initialization status. */
interface MolocoInitializationListener {
    fun onMolocoInitializationStatus(status: MolocoInitStatus)
}

/** The ad info of an ad unit. */
fun createAdInfo(adUnitId: String?): MolocoAd = object : MolocoAd {
    override fun toString() = "MolocoAd($adUnitId)"
}
