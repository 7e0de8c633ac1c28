// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine

import kotlin.coroutines.CoroutineContext

/** Collects the ad response cache's parameters on [ioDispatcher]. */
class AdResponseCacheParamsCollector(val ioDispatcher: CoroutineContext)
