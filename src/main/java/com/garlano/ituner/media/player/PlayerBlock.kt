package com.garlano.ituner.media.player

import kotlinx.coroutines.flow.FlowCollector

/** A flow's failure handler: [handler] gets the failure and the flow ends without it ([next]: unused continuation slot). */
class PlayerBlock(private val handler: (Throwable) -> Unit, private val next: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        handler(throwable)
    }
}
