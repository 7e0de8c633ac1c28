// Stand-ins for Moloco publisher internals under R8 names (the Moloco SDK is not served; its ads
// load nothing): n0 = the show listener tracker (a result, b shown, c dismissed; logged), c0/G =
// show trackers of full-screen and banner ads.
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoAd

class n0(@JvmField val listener: Any?) {
    fun a(result: com.moloco.sdk.internal.r) = MolocoLogger.info("AdShowListenerTracker", "result $result")

    fun b(ad: MolocoAd) = MolocoLogger.info("AdShowListenerTracker", "shown $ad")

    fun c(ad: MolocoAd) = MolocoLogger.info("AdShowListenerTracker", "dismissed $ad")
}

interface c0

interface G
