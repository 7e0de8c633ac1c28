/*
 * Downloads a URL over HttpURLConnection with 5-second connect and read timeouts and returns the
 * body decoded as UTF-8 text.
 */
package com.pelmelix.m2sdk.utils

import java.net.HttpURLConnection
import java.net.URL

/** Fetches an XML document (a UPnP device description) as text. */
object XmlBuilder {
    @JvmStatic
    fun fetch(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            // Any status outside 2xx becomes an IOException; the finally block disconnects on
            // success and on failure alike.
            if (connection.responseCode !in 200..299) {
                throw java.io.IOException("HTTP ${connection.responseCode} for $url")
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
