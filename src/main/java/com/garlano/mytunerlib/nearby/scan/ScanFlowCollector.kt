/*
 * Starts the source builder in a child coroutine and relays every batch it puts into the shared
 * channel to the downstream collector.
 */
package com.garlano.mytunerlib.nearby.scan

import androidx.appcompat.widget.w
import com.smaato.sdk.core.remoteconfig.global.e
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class ScanFlowCollector(
    private val collector: FlowCollector<List<Any>>,
    private val channel: Channel<List<Any>>,
    private val holder: w,
    private val owner: e,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(
            block = ScanFlowBuilder(
                holder = holder,
                owner = owner,
                delayMillis = delayMillis,
                channel = channel,
            )
        )

        // Returns only when the channel is closed or this coroutine is cancelled, for example by
        // the producer's timeout, which also cancels the launched builder.
        collector.emitAll(channel)
    }
}
