package com.garlano.ituner.media.service2.dependencies.streams

import com.garlano.mytuner.dataprovider.db.objects.Playable
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedList
import java.util.Queue
import java.util.Stack
import timber.log.Timber

/**
 * Chooses which stream of the current playable to try next. The presenter reads and changes the
 * state under [lock]: the groups left, the group being tried, its URLs not tried yet and a retry
 * stack of URLs to try again first.
 */
class StreamSelector {
    val lock = Any()
    var streamGroups: Queue<StreamGroup>? = null
    var currentGroup: StreamGroup? = null
    var pendingUrls: LinkedList<String>? = null
    var retryUrls: Stack<String>? = null

    /** The listener's start callback has run for this preparation. */
    var started = false

    /** Starts over with the streams of [playable]: one group holding its stream URL. */
    fun prepare(playable: Playable?) {
        synchronized(lock) {
            val groups = LinkedList<StreamGroup>()
            val url = playable?.streamUrl
            if (url != null) {
                groups.add(StreamGroup(playable.mediaID, LinkedList(listOf(Stream(url)))))
            }
            streamGroups = groups
            currentGroup = null
            pendingUrls = null
            retryUrls = null
            started = false
        }
    }

    /** The next URL of the current group, or null when the group has none left. Call under [lock]. */
    fun takePendingStream(listener: androidx.appcompat.app.P): StreamSelection? {
        val url = pendingUrls?.poll() ?: return null
        Timber.d("next stream of %s: %s (listener kind %d)", currentGroup, url, listener.kind)
        return FoundStream(url, currentGroup)
    }

    /**
     * The URL the player opens: a playlist file (.pls, .m3u) is read and its first stream entry
     * taken; any other URL is played as it is.
     */
    fun resolveUrl(selection: FoundStream): String {
        val url = selection.url
        val path = url.substringBefore('?').lowercase()
        if (!path.endsWith(".pls") && !path.endsWith(".m3u")) return url
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            val lines = connection.inputStream.bufferedReader().use { it.readLines() }
            lines.asSequence()
                .map { it.trim() }
                .map { if (it.startsWith("File", true) && it.contains('=')) it.substringAfter('=').trim() else it }
                .firstOrNull { it.startsWith("http://", true) || it.startsWith("https://", true) }
                ?: url
        } catch (e: Exception) {
            Timber.w(e, "playlist %s could not be read", url)
            url
        }
    }
}
