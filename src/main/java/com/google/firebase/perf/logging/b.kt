/*
 * Collects unrelated callback implementations and static helpers in one class with no instance
 * fields. The overrides cover a bitmap pool that allocates and recycles directly, a subtitle
 * parser factory that accepts no format, a MediaCodec factory, a CardView padding update and a
 * font-style mapping. The HTTP path runs as follows: s merges headers and opens an instrumented
 * HttpURLConnection, A sets the method and writes any body through o, and p converts the response
 * headers. For codecs, i creates the codec through r and then configures and starts it. Companion
 * helpers read ad settings from remote config, build a MatchingContext, pick an Option and parse
 * integer lists.
 */
package com.google.firebase.perf.logging

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.SystemClock
import android.os.Trace
import android.view.Surface
import androidx.appcompat.widget.w
import androidx.cardview.widget.CardView
import androidx.compose.ui.text.font.p_2
import androidx.media3.common.Format as n
import androidx.media3.exoplayer.mediacodec.j
import androidx.media3.exoplayer.upstream.r
import com.android.volley.AuthFailureError
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.HttpResponse
import com.garlano.ituner.ad.AdManager
import com.garlano.ituner.media.service2.dependencies.unavailable.ApiConfig
import com.garlano.mytunerlib.TunesDatabase
import com.garlano.mytunerlib.stationsearch.ScanScheduler
import com.garlano.mytunerlib.stationsearch.SearchSession
import com.garlano.mytunerlib.cache.sync.options.network.scan.config.SyncConfig
import com.garlano.mytunerlib.common.callbacks.Callback
import com.garlano.mytunerlib.data.api.tracks.MatchingContext
import com.garlano.mytunerlib.matching.TrackMatcher
import com.garlano.mytunerlib.matching.model.MatchCandidate
import com.garlano.mytunerlib.options.BaseOptions
import com.garlano.mytunerlib.options.Option
import com.garlano.mytunerlib.options.Options
import com.bumptech.glide.load.resource.bitmap.l
import com.bumptech.glide.manager.m
import com.explorestack.protobuf.b2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataOutputStream
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.ceil

/**
 * Holds no instance state, so each override works only from its arguments or from static state it
 * reaches.
 */
class b :
    p_2,
    androidx.lifecycle.viewmodel.b,
    j,
    r,
    androidx.media3.extractor.text.j,
    androidx.profileinstaller.a,
    Callback,
    com.bumptech.glide.load.engine.bitmap_recycle.a,
    l,
    m,
    com.bumptech.glide.util.pool.a<Any>,
    b2 {

    /**
     * Each call returns a new empty ArrayList, so no instance is shared between callers.
     */
    override fun create(): Any = ArrayList<Any>()

    /**
     * Rejects every Format, which is consistent with h below throwing for any input.
     */
    override fun b(format: n): Boolean = false

    /**
     * Returns 1 for every format without inspecting it.
     */
    override fun e(format: n): Int = 1

    override fun h(format: n): androidx.media3.extractor.text.l {
        throw IllegalStateException(
            "This SubtitleParser.Factory doesn't support any formats.",
        )
    }

    override fun c(bufferSize: Int) {}

    override fun cancelLoad() {}

    override fun load() {
        var nowMs: Long

        // The outer lock on d.a serializes whole calls, so two callers cannot both see d.c as
        // false and both compute a value. The inner lock on d.b guards the reads and writes of d.c
        // and d.d.
        synchronized(androidx.media3.exoplayer.util.d.a) {
            val lock = androidx.media3.exoplayer.util.d.b
            synchronized(lock) {
                // Once d.c has been set to true, later calls return here without calling d.a()
                // again.
                if (androidx.media3.exoplayer.util.d.c) return
            }

            // The value is computed while holding only the outer lock and is published together
            // with the flag in the next block.
            nowMs = androidx.media3.exoplayer.util.d.a()

            synchronized(lock) {
                SystemClock.elapsedRealtime()
                androidx.media3.exoplayer.util.d.d = nowMs
                androidx.media3.exoplayer.util.d.c = true
            }
        }
    }

    override fun l(discardPosition: Int, reason: Serializable?) {}

    @Throws(IOException::class)
    override fun i(videoStartFrame: w): androidx.media3.exoplayer.mediacodec.k {
        // Kept outside the try so the catch blocks can release a codec that was created before
        // configure or start failed.
        var codec: MediaCodec? = null
        return try {
            codec = r(videoStartFrame)
            Trace.beginSection("configureCodec")
            val surface = videoStartFrame.e as Surface?
            // Flag 8 only without a surface, when the codec info allows it, on API 35 and later.
            val flags =
                if (surface == null &&
                    (videoStartFrame.b_4 as androidx.media3.exoplayer.mediacodec.m).h_3 &&
                    androidx.media3.common.util.D.a >= 35
                ) {
                    8
                } else {
                    0
                }
            // The format, crypto and surface come from fields of the argument, cast to the types
            // that MediaCodec.configure expects.
            codec.configure(
                videoStartFrame.c_3 as MediaFormat?,
                surface,
                videoStartFrame.f_3 as MediaCrypto?,
                flags,
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // The codec, now configured and started, is returned together with g_3 through
            // playlist.d.
            androidx.media3.exoplayer.hls.playlist.d(codec, videoStartFrame.g_3 as ApiConfig?)
        } catch (e: IOException) {
            // The codec is released on failure so it is not leaked, and the same exception is
            // rethrown. If r itself failed, codec is still null and nothing is released.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun f() {}

    override fun j() {}

    override fun m() {}

    /**
     * Pooled bitmaps are recycled at once rather than kept for reuse.
     */
    override fun d(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Allocates a new bitmap on every call. g below does the same, so no request is served from a
     * cache.
     */
    override fun n(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun g(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * Eviction needs no handling here, because put recycles immediately and nothing is kept.
     */
    override fun a(bitmap: Bitmap, evicted: com.bumptech.glide.load.engine.bitmap_recycle.a) {}

    /**
     * Returns true for any throwable, whatever its type.
     */
    override fun q(canResumeSearch: Throwable): Boolean = true

    fun B(
        cardViewBackground: android.support.v4.media.j,
        radius: Float,
    ) {
        var cbBg =
            cardViewBackground.b_4 as androidx.cardview.widget.a
        val cbView = cardViewBackground.c_3 as CardView
        val useCompatPadding = cbView.getUseCompatPadding()
        val preventCornerOverlap = cbView.getPreventCornerOverlap()
        // The background is rebuilt only when the radius or either of the two CardView flags
        // differs from the stored copy. This avoids a redraw when nothing changed.
        if (radius != cbBg.e ||
            cbBg.f != useCompatPadding ||
            cbBg.g != preventCornerOverlap
        ) {
            cbBg.e = radius
            cbBg.f = useCompatPadding
            cbBg.g = preventCornerOverlap
            // The three new values are stored first, so b(null) and the invalidation work from the
            // updated state.
            cbBg.b(null)
            cbBg.invalidateSelf()
        }

        if (!cbView.getUseCompatPadding()) {
            // Without compat padding, all four padding values are cleared to zero.
            cardViewBackground.t(0, 0, 0, 0)
        } else {
            cbBg =
                cardViewBackground.b_4 as androidx.cardview.widget.a
            // The helper results are rounded up to whole pixels, so 3.2 becomes 4. They are then
            // applied in the order horizontal, vertical, horizontal, vertical.
            val paddingHorizontal =
                ceil(
                    androidx.cardview.widget.b
                        .a(
                            cbBg.e,
                            cbBg.a,
                            cbView.getPreventCornerOverlap(),
                        ).toDouble(),
                ).toInt()
            val paddingVertical =
                ceil(
                    androidx.cardview.widget.b
                        .b(
                            cbBg.e,
                            cbBg.a,
                            cbView.getPreventCornerOverlap(),
                        ).toDouble(),
                ).toInt()
            cardViewBackground.t(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical,
            )
        }
    }

    /**
     * Perform an HTTP request.
     *
     * @param request The request to perform.
     * @param additionalHeaders Additional headers to be sent together with [request].
     * @return The HTTP response.
     */
    @Throws(AuthFailureError::class, IOException::class)
    fun s(
        request: Request<*>,
        additionalHeaders: Map<String, String>,
    ): HttpResponse {
        val url = request.url
        val map: HashMap<String, String> = hashMapOf()
        // The additional headers are copied first, so for a key in both maps the request's value
        // wins. With Accept set to a in additionalHeaders and to b in request.headers, b is sent.
        map.putAll(additionalHeaders)
        // Request-specific headers take precedence over parameters)
        map.putAll(request.headers)
        val parsedUrl = URL(url)
        // The opened connection is passed through FirebasePerfUrlConnection.instrument and the
        // result is cast back to HttpURLConnection.
        val UrlConnection =
            FirebasePerfUrlConnection.instrument(parsedUrl.openConnection()) as HttpURLConnection
        // Copies the process-wide HttpURLConnection redirect default onto this connection.
        UrlConnection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        // The request's single timeout is used for both connecting and reading.
        val timeoutMs = request.timeoutMs
        UrlConnection.connectTimeout = timeoutMs
        UrlConnection.readTimeout = timeoutMs
        // Records whether a body stream has been handed to the caller. Once that has happened,
        // neither the catch block nor the final step disconnects.
        var keepConnectionOpen = false
        UrlConnection.useCaches = false
        UrlConnection.doInput = true

        if ("https" == parsedUrl.protocol) {
            // No-op
        }

        val response =
            try {
                for (headerName in map.keys) {
                    UrlConnection.setRequestProperty(headerName, map[headerName])
                }
                // Runs after the headers are set. If the merged headers already carry a
                // Content-Type, o keeps it instead of using the request's body content type.
                A(UrlConnection, request)
                val responseCode: Int = UrlConnection.responseCode
                if (responseCode == -1) {
                    // -1 is returned by getResponseCode() if the response code could not be retrieved.
                    // Signal to the caller that something was wrong with the connection.
                    throw IOException("Could not retrieve response code from HttpUrlConnection.")
                }
                // HEAD requests and 1xx, 204 and 304 responses carry no body.
                if (request.method != Request.Method.HEAD &&
                    (100 > responseCode || responseCode >= 200) &&
                    responseCode != 204 &&
                    responseCode != 304
                ) {
                    // The body is read later, so the connection stays open.
                    keepConnectionOpen = true
                    // Returns directly from s, which skips the disconnect after the try so the
                    // caller can still read the body.
                    return HttpResponse(
                        responseCode,
                        p(UrlConnection.headerFields),
                        UrlConnection.contentLength,
                        com.android.volley.toolbox.e(UrlConnection, 0),
                    )
                }
                // A response without a body reports a content length of -1 and a null body.
                HttpResponse(responseCode, p(UrlConnection.headerFields), -1, null)
            } catch (e: Throwable) {
                if (!keepConnectionOpen) {
                    UrlConnection.disconnect()
                }
                throw e
            }
        // Reached only for responses without a body, which are fully consumed, so the connection
        // can be closed.
        UrlConnection.disconnect()
        return response
    }

    override fun k(
        weight: androidx.compose.ui.text.font.l,
        style: Int,
    ): Typeface {
        // Plain style combined with the weight l.d maps to the platform default typeface.
        if (style == 0 &&
            weight == androidx.compose.ui.text.font.l.d
        ) {
            return Typeface.DEFAULT
        }
        // Any weight at or above l.b counts as bold, and only style 1 counts as italic. For
        // example, style 1 with a bold weight gives BOLD_ITALIC, and style 0 with a weight below
        // l.b gives NORMAL.
        val isBold = weight.compareTo(androidx.compose.ui.text.font.l.b) >= 0
        val isItalic = style == 1
        val bold =
            if (isItalic && isBold) {
                Typeface.BOLD_ITALIC
            } else if (isBold) {
                Typeface.BOLD
            } else if (isItalic) {
                Typeface.ITALIC
            } else {
                Typeface.NORMAL
            }
        return Typeface.defaultFromStyle(bold)
    }

    companion object {
        /**
         * Nullable static holders for b instances, initially null.
         */
        @JvmField
        var a: b? = null

        @JvmField
        var b_4: b? = null

        /**
         * 1 = OR, 2 = AND
         */
        @JvmStatic
        fun t(): Int {
            val def =
                AdManager.getRemoteConfig().h
                    .d("ADS_RULE_CLICKS_AND_TIME")
            // The string is parsed only when b is 1 or 2. Otherwise the method returns 1.
            val source = def.b
            if (source == 1 || source == 2) {
                // Matching is exact after trimming, so " and " gives 2, while "And" matches no
                // listed spelling and falls to 1.
                return when (def.d().trim()) {
                    "E", "e", "AND", "and" -> 2
                    "OR", "or", "OU", "ou" -> 1
                    else -> 1 // OR as default
                }
            }
            return 1
        }

        @JvmStatic
        fun u(): Int {
            val def =
                AdManager.getRemoteConfig().h
                    .d("interactions_between_interstitials")
            val source = def.b
            // 3 as default
            return (if (source != 1 && source != 2) 3L else def.c()).toInt()
        }

        @JvmStatic
        fun v(): Long {
            val def =
                AdManager.getRemoteConfig().h
                    .d("NEW_TIME_BETWEEN_INTERSTITIALS")
            var seconds = 180L // 180s as default
            val source = def.b
            if (source == 1 || source == 2) {
                // If c() throws, the default of 180 is kept.
                seconds = runCatching { def.c() }.getOrDefault(180L)
            }
            // Negative values are clamped to zero before conversion to milliseconds. For example,
            // -5 gives 0, and 240 gives 240000.
            seconds = seconds.coerceAtLeast(0L)
            return seconds * 1000L
        }

        @JvmStatic
        fun w(
            startX: Float,
            startY: Float,
            stopX: Float,
            stopY: Float,
        ): Path {
            // Builds a path holding a single straight segment from the start point to the stop
            // point.
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(stopX, stopY)
            return path
        }

        @JvmStatic
        fun x(
            stationIndices: ScanScheduler,
            session: SearchSession,
            syncConfig: SyncConfig,
        ): MatchingContext {
            val result = MatchingContext(stationIndices, session)
            val track = result.settings.value
            val trackItems =
                stationIndices.repository.database as TunesDatabase
            // Loads every stored track. The !! throws NullPointerException if trackDao is null.
            val savedSearches = trackItems.trackDao!!.getTracks(Int.MAX_VALUE)
            val spotifyTrackMatcher = TrackMatcher(syncConfig, track)

            // With no stored tracks the matching block is skipped entirely, but the matcher is
            // still attached to the result.
            if (savedSearches.isNotEmpty()) {
                val candidates = arrayListOf<MatchCandidate>()
                savedSearches.forEach { spotifyTrack ->
                    var finishCandidate: List<MatchCandidate> = emptyList()
                    // Tracks with itemId 0 or a blank name add no candidates. A type 5 track adds
                    // two candidates, one of type 2 and one of type 3, that share its itemId and
                    // timestamp.
                    if (spotifyTrack.itemId != 0 && !spotifyTrack.name.isBlank()) {
                        // Type 5 stands for both types 2 and 3.
                        val listenPoints =
                            if (spotifyTrack.type == 5) {
                                listOf(2, 3)
                            } else {
                                listOf(spotifyTrack.type)
                            }
                        finishCandidate =
                            listenPoints.map {
                                MatchCandidate(
                                    it,
                                    spotifyTrack.itemId,
                                    spotifyTrack.timestamp,
                                    spotifyTrack.timestamp,
                                    null,
                                    spotifyTrackMatcher.source.find(spotifyTrack.name),
                                    null,
                                )
                            }
                    }
                    candidates.addAll(finishCandidate)
                }
                val listenedCandidates = mutableListOf<MatchCandidate>()
                // Keeps only type 3 candidates. These feed both the v0 call and the timestamp
                // filter below.
                candidates
                    .filter {
                        it.type == 3
                    }.let(listenedCandidates::addAll)

                val qualifiedCandidates = mutableListOf<MatchCandidate>()
                qualifiedCandidates.addAll(kotlin.collections.p_2.v0(candidates, listenedCandidates))
                // Type 3 candidates with timestamps at or before the fixed cutoff are appended
                // after the v0 result, so one candidate can appear twice.
                listenedCandidates
                    .filter {
                        it.timestamp <= 1672531199836L
                    }.let(qualifiedCandidates::addAll)

                val artistValues =
                    kotlin.text.p_2.q(spotifyTrackMatcher.source.findAll()) as List<*>?
                        ?: emptyList<Any>()
                val stationResults = mutableListOf<MatchCandidate>()

                // Each qualified candidate is resolved against the full list of values from
                // findAll. Candidates with a null result are dropped.
                qualifiedCandidates.forEach { candidate ->
                    val x =
                        kotlin.text.p_2.q(
                            spotifyTrackMatcher.resolve(
                                candidate.type,
                                candidate.itemId,
                                artistValues,
                                candidate.timestamp,
                                null,
                            ),
                        ) as MatchCandidate?
                    x?.let(stationResults::add)
                }
            }
            result.matcher = spotifyTrackMatcher
            return result
        }

        @JvmStatic
        fun y(listSize: Int): Option {
            // The index maps directly into this list: 0 gives DEFAULT and 3 gives THREE. Any value
            // outside 0..8 throws IndexOutOfBoundsException.
            val all =
                listOf<Option>(
                    BaseOptions.DEFAULT,
                    Options.ONE,
                    Options.TWO,
                    Options.THREE,
                    Options.FOUR,
                    Options.FIVE,
                    Options.SIX,
                    Options.SEVEN,
                    Options.EIGHT,
                )
            return all[listSize]
        }

        @JvmStatic
        fun z(gDataMatches: String): ArrayList<Int> {
            // Entries that are not integers after trimming are dropped. For example, "1, x, 3"
            // gives [1, 3], and an empty input gives an empty list.
            val gDataMatchesArray =
                gDataMatches
                    .split(',')
                    .map { str -> str.trim() }
                    .mapNotNull { str -> str.toIntOrNull() }
            val gDataMatchesList = ArrayList<Int>(gDataMatchesArray)
            return gDataMatchesList
        }

        @JvmStatic
        @Throws(IOException::class)
        fun o(
            connection: HttpURLConnection,
            request: Request<*>,
            body: ByteArray,
        ) {
            // Output must be enabled before the output stream is requested.
            connection.doOutput = true
            // A Content-Type that the caller set earlier is kept. The request's body content type
            // is only a fallback.
            if (!connection.requestProperties.containsKey("Content-Type")) {
                connection.setRequestProperty(
                    "Content-Type",
                    request.bodyContentType,
                )
            }
            val out = DataOutputStream(connection.outputStream)
            out.write(body)
            // Closing the stream ends the body. The response can only be read after that.
            out.close()
        }

        @JvmStatic
        @Throws(AuthFailureError::class, IOException::class)
        fun A(
            connection: HttpURLConnection,
            request: Request<*>,
        ) {
            when (request.method) {
                // Without a post body, the request method is not set, so the connection keeps its
                // default of GET.
                Request.Method.DEPRECATED_GET_OR_POST -> {
                    // Sent as POST only when a post body is present.
                    val postBody = request.postBody
                    if (postBody != null) {
                        connection.requestMethod = "POST"
                        o(connection, request, postBody)
                    }
                }
                Request.Method.GET ->
                    connection.requestMethod = "GET"
                Request.Method.DELETE -> connection.requestMethod = "DELETE"
                Request.Method.POST -> {
                    connection.requestMethod = "POST"
                    // POST, PUT and PATCH write a body only when request.body is non-null. A null
                    // body still sends the chosen method.
                    request.body?.let { o(connection, request, it) }
                }
                Request.Method.PUT -> {
                    connection.requestMethod = "PUT"
                    request.body?.let { o(connection, request, it) }
                }
                Request.Method.HEAD -> connection.requestMethod = "HEAD"
                Request.Method.OPTIONS -> connection.requestMethod = "OPTIONS"
                Request.Method.TRACE -> connection.requestMethod = "TRACE"
                Request.Method.PATCH -> {
                    connection.requestMethod = "PATCH"
                    request.body?.let { o(connection, request, it) }
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }

        /**
         * Converts `Map<String, List<String>>` to
         * `List<Header>`.
         */
        @JvmStatic
        fun p(map: Map<String?, List<String>>): ArrayList<Header> {
            // The capacity is the number of keys. The list grows when a key has several values.
            val headers = ArrayList<Header>(map.size)
            for ((key, value) in map) {
                // HttpURLConnection reports the status line under a null key, which is skipped
                // here. Each value becomes its own Header, so a key with two values gives two
                // entries.
                if (key != null) {
                    for (element in value) {
                        headers.add(Header(key, element))
                    }
                }
            }
            return headers
        }

        @JvmStatic
        @Throws(IOException::class)
        fun r(configurationFormat: w): MediaCodec {
            val codecName =
                (configurationFormat.b_4 as androidx.media3.exoplayer.mediacodec.m).a
            // The trace section covers only the codec creation, labelled with the codec name.
            Trace.beginSection("createCodec:" + codecName)
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }
    }
}
