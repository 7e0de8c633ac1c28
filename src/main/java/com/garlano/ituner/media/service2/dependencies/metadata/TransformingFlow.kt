package com.garlano.ituner.media.service2.dependencies.metadata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream]'s values passed through the suspending [transform]; [kind] names the mapping the optimizer merged here. */
class TransformingFlow(
    private val upstream: Flow<*>,
    private val transform: suspend (Any?) -> Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(transform(it)) }
    }
}
