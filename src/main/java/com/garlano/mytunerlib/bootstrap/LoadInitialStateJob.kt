package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.core.AppDispatchers
import com.garlano.mytunerlib.cellinfo.StreamMonitor
import kotlinx.coroutines.coroutineScope

/**
 * Collects the flows of the [StreamMonitor] using the stream selector.
 */
class LoadInitialStateJob(private val bootstrapper: Bootstrapper) {
    suspend operator fun invoke() {
        val st = (bootstrapper.queueLazy as Lazy<*>).value as StreamMonitor
        // Unlike syncWith, this passes streamSelector, and coroutineScope keeps this job suspended
        // until both collectors end.
        coroutineScope { CollectAllFlowsJob(st, bootstrapper, AppDispatchers.streamSelector).invoke(this) }
    }
}
