// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.util.taskmanager.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** A task manager running its tasks as coroutines on [context]. */
class b(context: CoroutineContext) {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + context)
}
