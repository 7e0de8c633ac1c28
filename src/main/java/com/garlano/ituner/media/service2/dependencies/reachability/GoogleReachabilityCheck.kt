/*
 * Reports whether a fixed host name resolves. Any lookup failure, such as an unknown host, is
 * logged and returned as false instead of propagating.
 */
package com.garlano.ituner.media.service2.dependencies.reachability

import java.net.InetAddress
import timber.log.Timber

class GoogleReachabilityCheck {
    suspend fun check(): Boolean {
        return try {
            InetAddress.getByName("google.com").hostName.isNotEmpty()
        } catch (e: Exception) {
            Timber.e("${e.javaClass.simpleName}: ${e.message}")
            false
        }
    }
}
