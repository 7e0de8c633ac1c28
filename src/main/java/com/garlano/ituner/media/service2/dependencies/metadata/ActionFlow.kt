package com.garlano.ituner.media.service2.dependencies.metadata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow the optimizer merged from several flow operators; [kind] tells which. Kind 9 (onEach): each
 * value of [upstream] is given to [action] first, then passed on.
 */
class ActionFlow(
    private val upstream: Flow<Any?>,
    private val action: suspend (Any?) -> Unit,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            action(value)
            collector.emit(value)
        }
    }
}
