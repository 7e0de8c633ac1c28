// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.internal.publisher

/** A rewarded ad's info: b its ad unit id. */
class d(@JvmField val b: String?)

/** A rewarded ad listener. */
interface e {
    fun onRewardedVideoCompleted(ad: com.moloco.sdk.publisher.MolocoAd)
}
