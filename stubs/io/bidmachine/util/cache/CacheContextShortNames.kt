// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.util.cache

import kotlin.coroutines.CoroutineContext

/** The media cache's worker: a_4 gives the context its jobs run in. */
class C(@JvmField val a_4: ContextSource) {
    fun interface ContextSource {
        fun a(): CoroutineContext
    }
}
