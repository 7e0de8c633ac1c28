package com.garlano.player.playlist.parser

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.h

/**
 * Channel(capacity) as the optimizer left the call: the second argument and the mask stand for the
 * defaults (suspend on overflow, no undelivered-element handler).
 */
object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, unused: Int, mask: Int): h<Any?> = h(Channel(capacity))
}
