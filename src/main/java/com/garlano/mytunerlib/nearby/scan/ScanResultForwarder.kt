/*
 * Maps one broadcast under the shared mutex, so a later broadcast waits until the earlier callback
 * finishes, then offers any non-empty result to the producer.
 */
package com.garlano.mytunerlib.nearby.scan

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScanResultForwarder(
    private val mutex: Mutex,
    private val channel: ProducerScope<List<Any>>,
    private val block: suspend (Intent, Long) -> List<Any>,
    private val intent: Intent,
    private val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items = mutex.withLock { block(intent, timestamp) }

        // trySend does not suspend, and its result is not checked.
        if (items.isNotEmpty()) channel.trySend(items)
    }
}
