package com.google.firebase.inappmessaging.display.internal.bindingwrappers

import com.cyleren.QualityMonitor
import com.cyleren.ResolvedUrl
import com.google.firebase.inappmessaging.display.internal.injection.modules.e
import com.google.firebase.inappmessaging.display.internal.layout.util.a
import java.util.Locale

/**
 * The measurement SDK's video URL resolver base under the short name the optimizer gave it (not a
 * Firebase class): b(resource, format) places the resource into the platform's page format and
 * resolves it to the stream URL of the wanted quality; null when the device is offline or no
 * stream is found. client = the SDK's HTTP client (f(url, headers, body)).
 */
abstract class c(
    @JvmField val networkHelper: a,
    @JvmField val client: e,
    @JvmField val quality: String,
    @JvmField val monitor: QualityMonitor,
) {
    fun b(resource: String, format: String): ResolvedUrl? {
        if (!networkHelper.isNetworkConnected()) return null
        val pageUrl = String.format(Locale.US, format, resource)
        val url = resolve(resource, pageUrl)
        monitor.record(if (url == null) "RESOLVE_FAILED" else "RESOLVED", pageUrl)
        return url?.let { ResolvedUrl(it) }
    }

    /** The stream URL of resource, whose page is pageUrl, or null. */
    protected abstract fun resolve(resource: String, pageUrl: String): String?
}
