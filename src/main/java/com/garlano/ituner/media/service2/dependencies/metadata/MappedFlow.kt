package com.garlano.ituner.media.service2.dependencies.metadata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream]'s values passed through [transform] (an optimizer-made lambda taking the value and
 * an unused continuation slot); [kind] names the mapping the optimizer merged here.
 */
class MappedFlow(
    private val upstream: Flow<*>,
    private val transform: (Any?, Any?) -> Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(transform(it, null)) }
    }
}
