/*
 * Runs one scan session with a fresh channel linking the source builder to the collector. When
 * timeoutMillis runs out, for example after 10000 ms, withTimeoutOrNull cancels the work and
 * returns null, which is ignored, so the flow completes without throwing.
 */
package com.garlano.mytunerlib.nearby.scan

import androidx.appcompat.widget.w
import com.smaato.sdk.core.remoteconfig.global.e
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class ScanFlowProducer(
    private val timeoutMillis: Long,
    private val holder: w,
    private val owner: e,
    private val delayMillis: Long,
) : suspend (FlowCollector<List<Any>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Any>>) {
        // Uses the library's default buffer size, so sources can run ahead of a slow collector
        // until the buffer fills.
        val channel = Channel<List<Any>>(Channel.BUFFERED)

        // Collects scan batches for at most timeoutMillis
        withTimeoutOrNull(
            timeoutMillis,
            ScanFlowCollector(
                collector = collector,
                channel = channel,
                holder = holder,
                owner = owner,
                delayMillis = delayMillis,
            ),
        )
    }
}
