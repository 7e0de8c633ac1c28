package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.monitoring.MonitoredSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The source exposes two flows, each paired with its own timeout.
 *
 * Each flow is collected in its own coroutine.
 */
class CollectAllFlowsJob(
    private val provider: MonitoredSource,
    private val bootstrapper: Bootstrapper,
    private val block: (Any?) -> List<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each flow stays paired with its own timeout, so the secondary flow never uses the
        // primary timeout.
        val cells = listOf(
            provider.primaryFlow() to provider.primaryTimeoutMillis(),
            provider.secondaryFlow() to provider.secondaryTimeoutMillis()
        )
        for ((flow, timeoutMillis) in cells) {
            // Separate coroutines keep a slow or endless flow from holding up the other; invoke
            // returns once both are launched.
            scope.launch { CollectFlowJob(flow, bootstrapper, block, timeoutMillis).invoke() }
        }
    }
}
