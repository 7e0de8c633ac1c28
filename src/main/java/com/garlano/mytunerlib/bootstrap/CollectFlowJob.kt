package com.garlano.mytunerlib.bootstrap

import com.garlano.ituner.media.player.PlayerBlock
import com.garlano.ituner.media.service2.dependencies.metadata.TransformingFlow
import com.garlano.mytunerlib.core.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.p0
import kotlinx.coroutines.flow.y

/**
 * Collects a single source flow and forwards each emission to store work.
 */
class CollectFlowJob(
    private val flow: Flow<*>,
    private val bootstrapper: Bootstrapper,
    private val block: (Any?) -> List<Any?>,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke() {
        // One StoreTimeoutJob serves every emission of this flow, so each item gets the same block
        // and timeout.
        val storeJob = StoreTimeoutJob(bootstrapper, block, timeoutMillis)
        // Every emission is handed to storeJob, so block runs once per item.
        val mapped = TransformingFlow(flow, storeJob::invoke, 9)
        val playerBlock = PlayerBlock(AppDispatchers.errorHandler, null)
        val wrapped = y(mapped, playerBlock)
        p0.k(wrapped)
    }
}
