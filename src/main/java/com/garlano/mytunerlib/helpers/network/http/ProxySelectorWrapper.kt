package com.garlano.mytunerlib.helpers.network.http

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * Hands proxy choice on to the system's [delegate]; when there is none or it fails, the request
 * goes direct instead of failing.
 */
class ProxySelectorWrapper(private val delegate: ProxySelector?) : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> =
        try {
            delegate?.select(uri)?.takeIf { it.isNotEmpty() } ?: listOf(Proxy.NO_PROXY)
        } catch (e: RuntimeException) {
            listOf(Proxy.NO_PROXY)
        }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        delegate?.connectFailed(uri, sa, ioe)
    }
}
