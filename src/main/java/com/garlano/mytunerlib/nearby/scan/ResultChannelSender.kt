/*
 * Forwards each merged scan batch into the channel and skips empty lists; send suspends while the
 * buffer is full.
 */
package com.garlano.mytunerlib.nearby.scan

import kotlinx.coroutines.channels.SendChannel

class ResultChannelSender(
    private val channel: SendChannel<List<Any>>,
) : suspend (List<Any>) -> Unit {

    override suspend fun invoke(items: List<Any>) {
        if (items.isNotEmpty()) channel.send(items)
    }
}
