// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.cache

import kotlin.coroutines.CoroutineContext

/** The cache's worker: a_4 the context its jobs run in. */
class i(@JvmField val a_4: CoroutineContext)
