package com.cyleren

import android.net.Uri
import com.google.firebase.inappmessaging.display.internal.bindingwrappers.c
import com.google.firebase.inappmessaging.display.internal.injection.modules.e
import com.google.firebase.inappmessaging.display.internal.layout.util.a
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.util.Collections
import java.util.Locale
import java.util.concurrent.FutureTask
import java.util.regex.Pattern

/** A resolved stream URL; valid when it is an http(s) URL. */
open class ResolvedUrl(@JvmField val url: String?) {
    fun isValid(): Boolean = url != null && (url.startsWith("http://") || url.startsWith("https://"))

    fun isHls(): Boolean = url != null && url.contains(".m3u8")

    fun isDash(): Boolean = url != null && url.contains(".mpd")
}

/** No URL could be resolved. */
class UnresolvedUrl : ResolvedUrl(null)

/** Rewrites a resolved stream URL before it is played. */
interface UrlTransformer {
    fun transform(url: String): String
}

/** Adds the plan's URL parameters to the stream URL. */
class UrlParameterTransformer(private val parameters: Map<String, String>) : UrlTransformer {
    override fun transform(url: String): String {
        val builder = Uri.parse(url).buildUpon()
        for ((key, value) in parameters) builder.appendQueryParameter(key, value)
        return builder.build().toString()
    }
}

/** Keeps what the resolvers report (event and detail) for the running test. */
class QualityMonitor {
    @JvmField val events: MutableList<String> = Collections.synchronizedList(ArrayList())

    fun record(event: String, detail: String?) {
        events.add("$event $detail")
    }
}

/** Fetches a video's page information that the remote resolver reads the stream from. */
interface VideoInfoProvider {
    fun videoInfo(client: e, pageUrl: String): String?
}

/** Facebook video page information; eventHandler hears each request. */
class FacebookVideoInfoProvider(@JvmField val networkHelper: a, @JvmField val eventHandler: QualityMonitor?) : VideoInfoProvider {
    override fun videoInfo(client: e, pageUrl: String): String? {
        if (!networkHelper.isNetworkConnected()) return null
        val page = client.f(pageUrl, Collections.emptyMap<String, String>(), null)
        eventHandler?.record(if (page == null) "VIDEO_INFO_FAILED" else "VIDEO_INFO", pageUrl)
        return page
    }
}

/** Asks the remote resolver (POST of the request as JSON) for the stream URL; its reply's "url". */
class RemoteUrlResolver {
    fun resolve(client: e, endpoint: String, request: JSONObject): String? {
        val reply = client.f(endpoint, mapOf("Content-Type" to "application/json"), request.toString()) ?: return null
        return try {
            JSONObject(reply).optString("url").ifEmpty { null }
        } catch (e: JSONException) {
            null
        }
    }
}

class ResolveRequest(@JvmField val resource: String, @JvmField val pageUrl: String)

/**
 * Resolves adaptive and live streams remotely: the platform's page information (fetched on the
 * executor) goes with the resource to the manifest endpoint, which answers the stream URL.
 */
class AdaptiveUrlResolver(
    private val networkHelper: a,
    private val client: e,
    private val executor: com.explorestack.protobuf.adcom.f,
    private val info: VideoResourceInfo,
    private val manifestEndpoint: String?,
    private val provider: VideoInfoProvider?,
    private val remote: RemoteUrlResolver,
    private val monitor: QualityMonitor,
) {
    fun createRequest(resource: String, format: String) = ResolveRequest(resource, String.format(Locale.US, format, resource))

    fun resolve(request: ResolveRequest): ResolvedUrl {
        if (manifestEndpoint.isNullOrBlank() || !networkHelper.isNetworkConnected()) return UnresolvedUrl()
        val task = FutureTask { provider?.videoInfo(client, request.pageUrl) }
        executor.execute(task)
        val videoInfo = try {
            task.get()
        } catch (e: Exception) {
            null
        }
        val body = JSONObject()
            .put("platform", info.platform.name)
            .put("quality", info.quality)
            .put("resource", request.resource)
            .put("url", request.pageUrl)
            .put("info", videoInfo)
        val url = remote.resolve(client, manifestEndpoint, body)
        monitor.record(if (url == null) "REMOTE_RESOLVE_FAILED" else "REMOTE_RESOLVED", request.pageUrl)
        return if (url == null) UnresolvedUrl() else ResolvedUrl(url)
    }
}

/** Request headers from a resource's options (a JSON object); none when blank or not JSON. */
internal fun headersOf(options: String?): Map<String, String> {
    if (options.isNullOrBlank()) return emptyMap()
    return try {
        val json = JSONObject(options)
        json.keys().asSequence().associateWith { json.optString(it) }
    } catch (e: JSONException) {
        emptyMap()
    }
}

/** Decodes a JavaScript string literal's body (\/, \u0026, ...). */
internal fun jsUnescape(text: String): String =
    try {
        JSONTokener("\"" + text + "\"").nextValue() as String
    } catch (e: JSONException) {
        text
    }

/** The player response object a YouTube watch page embeds (ytInitialPlayerResponse = {...}). */
internal fun playerResponse(page: String?): JSONObject? {
    val start = page?.indexOf("ytInitialPlayerResponse = ") ?: -1
    if (start < 0) return null
    return try {
        JSONTokener(page!!.substring(start + "ytInitialPlayerResponse = ".length)).nextValue() as? JSONObject
    } catch (e: JSONException) {
        null
    }
}

/**
 * The stream of the wanted quality in a YouTube player response: the HLS/DASH manifest for
 * ADAPTIVE/LIVE qualities, else the progressive format whose quality label matches, or the first.
 */
internal fun streamUrl(response: JSONObject?, quality: String): String? {
    val data = response?.optJSONObject("streamingData") ?: return null
    if (quality.contains("ADAPTIVE") || quality.contains("LIVE")) {
        data.optString("hlsManifestUrl").ifEmpty { data.optString("dashManifestUrl") }.let { if (it.isNotEmpty()) return it }
    }
    val formats = data.optJSONArray("formats") ?: return null
    var first: String? = null
    for (i in 0 until formats.length()) {
        val format = formats.optJSONObject(i) ?: continue
        val url = format.optString("url")
        if (url.isEmpty()) continue
        if (first == null) first = url
        if (quality.equals(format.optString("qualityLabel"), true) || quality.equals(format.optString("quality"), true)) return url
    }
    return first
}

/** Reads the stream from the YouTube watch page itself. */
class DirectYoutubeResolver(
    networkHelper: a,
    client: e,
    quality: String,
    private val options: String?,
    private val transformer: UrlTransformer,
    monitor: QualityMonitor,
) : c(networkHelper, client, quality, monitor) {
    override fun resolve(resource: String, pageUrl: String): String? =
        streamUrl(playerResponse(client.f(pageUrl, headersOf(options), null)), quality)?.let { transformer.transform(it) }
}

/**
 * Asks the player API the resolver settings name (JSON: "url", and "body" with %s for the video
 * id) for the player response.
 */
class YoutubeApiResolver(
    networkHelper: a,
    client: e,
    quality: String,
    private val options: String?,
    private val transformer: UrlTransformer,
    private val resolverSettings: String?,
    monitor: QualityMonitor,
) : c(networkHelper, client, quality, monitor) {
    override fun resolve(resource: String, pageUrl: String): String? {
        val settings = try {
            JSONObject(resolverSettings ?: return null)
        } catch (e: JSONException) {
            return null
        }
        val endpoint = settings.optString("url").ifEmpty { return null }
        val body = String.format(Locale.US, settings.optString("body"), resource)
        val reply = client.f(endpoint, headersOf(options) + ("Content-Type" to "application/json"), body) ?: return null
        val response = try {
            JSONObject(reply)
        } catch (e: JSONException) {
            return null
        }
        return streamUrl(response, quality)?.let { transformer.transform(it) }
    }
}

/**
 * Finds the stream with the plan's pattern (patternHolder.primary; group 1, else the whole match)
 * in the resolver endpoint's reply (%s = the video id), or in the watch page without an endpoint.
 */
class RegexYoutubeResolver(
    networkHelper: a,
    client: e,
    quality: String,
    private val options: String?,
    private val transformer: UrlTransformer,
    private val patternHolder: a,
    private val resolverEndpoint: String?,
    monitor: QualityMonitor,
) : c(networkHelper, client, quality, monitor) {
    override fun resolve(resource: String, pageUrl: String): String? {
        val source = if (resolverEndpoint.isNullOrBlank()) pageUrl else String.format(Locale.US, resolverEndpoint, resource)
        val page = client.f(source, headersOf(options), null) ?: return null
        val matcher = (patternHolder.primary as Pattern).matcher(page)
        if (!matcher.find()) return null
        return transformer.transform(jsUnescape(matcher.group(if (matcher.groupCount() >= 1) 1 else 0)!!))
    }
}

/** Reads the HD (quality containing HD) or SD stream from a Facebook video page. */
class FacebookResolver(networkHelper: a, client: e, quality: String, monitor: QualityMonitor) :
    c(networkHelper, client, quality, monitor) {
    override fun resolve(resource: String, pageUrl: String): String? {
        val page = client.f(pageUrl, Collections.emptyMap<String, String>(), null) ?: return null
        val key = if (quality.contains("HD")) "(?:playable_url_quality_hd|hd_src)" else "(?:playable_url|sd_src)"
        val matcher = Pattern.compile("\"$key\":\"([^\"]+)\"").matcher(page)
        return if (matcher.find()) jsUnescape(matcher.group(1)!!) else null
    }
}
