/*
 * Offers one Unit signal to the channel with trySend, which does not suspend, so the signal is
 * dropped if the channel cannot take it right away.
 */
package com.tordato.countryradios.screens.splash

import kotlinx.coroutines.channels.Channel

class ChannelSender(private val channel: Channel<Unit>) {
    suspend fun send() {
        channel.trySend(Unit)
    }
}
