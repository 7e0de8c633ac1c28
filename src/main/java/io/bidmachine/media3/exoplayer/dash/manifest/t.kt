/*
 * Reuses three untyped fields in four ways, picked by which method runs: streaming an HTTP
 * response into a temp file and moving it to a target, filling a segment URL template, reacting to
 * a Boolean result with tracking or fallback links from a Uri, and answering WebVTT cue and
 * event-time queries. Each method casts a, b and c to its own types, so callers must fill them to
 * match first, or a ClassCastException follows.
 */
package io.bidmachine.media3.exoplayer.dash.manifest

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import io.bidmachine.UserAgentManager
import io.bidmachine.V
import io.bidmachine.media3.common.text.Cue
import io.bidmachine.media3.common.util.Assertions
import io.bidmachine.media3.exoplayer.w
import io.bidmachine.media3.extractor.text.Subtitle
import io.bidmachine.media3.extractor.text.webvtt.WebvttCueInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Locale

class t : Subtitle, io.bidmachine.util.b, io.bidmachine.util.network.d {
    /**
     * Destination File, Uri, URL pieces or WebvttCueInfo list, depending on the method used.
     */
    @JvmField
    var a: Any? = null

    /**
     * Temp dir, callback, identifier list or LongArray of cue start/end pairs.
     */
    @JvmField
    var b: Any? = null

    /**
     * Context, format strings or LongArray of event times.
     */
    @JvmField
    var c: Any? = null

    constructor(context: Context, uri: Uri?, callback: io.bidmachine.util.d?) {
        this.a = uri
        this.b = callback
        // The application context is kept, not the given one; execute later needs it for the
        // fallback open.
        c = context.applicationContext
    }

    constructor(
        target: Any?,
        firstFunction: kotlin.jvm.functions.q?,
        secondFunction: kotlin.jvm.functions.q?,
        channel: kotlinx.coroutines.channels.b?
    ) {
        this.a = target
        b = firstFunction as kotlin.jvm.internal.k?
        c = secondFunction as kotlin.jvm.internal.k?
    }

    /**
     * Leaves a, b and c null for the caller to assign through the fields.
     */
    constructor()

    @Throws(IOException::class)
    override fun a(connection: HttpURLConnection): Any? {
        val destination = this.a as File?
        var tmpDir = this.b as File?
        if (tmpDir == null) {
            // With no temp dir, c must be a Context whose cache dir is used.
            tmpDir = (c as Context).cacheDir
        }
        if (tmpDir == null) {
            throw IllegalStateException("Can't create temp file, temp dir is null")
        }
        tmpDir.mkdirs()
        if (!tmpDir.exists()) {
            throw IllegalStateException("Can't create temp dir " + tmpDir.path)
        }
        // The nanoTime suffix keeps downloads into the same dir from sharing a temp name.
        val file = File(tmpDir, "temp" + System.nanoTime())
        val contentLength = connection.contentLength.toLong()
        try {
            val downloadedSize = connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
            // Content-Length is -1 when unknown, which never equals a copied byte count, so such
            // responses end here.
            if (downloadedSize != contentLength) {
                throw IllegalStateException("The downloaded file size does not match the stated size")
            }
            destination!!.parentFile?.mkdirs()
            val parentDir = destination.parentFile
            if (parentDir != null && parentDir.exists()) {
                // If renameTo fails, the call still returns destination when
                // io.reactivex.exceptions.a.o passes for it and it is non-empty.
                if (!file.renameTo(destination)
                    && !(io.reactivex.exceptions.a.o(destination) && destination.length() > 0L)
                ) {
                    throw IllegalStateException("Can't rename temp file")
                }
                return destination
            }
            throw IllegalStateException("Can't create target file dir " + destination.parentFile?.path)
        } catch (e: Throwable) {
            // Any failure, size mismatch and rename errors included, passes the temp file to a.n
            // and rethrows the same throwable.
            io.reactivex.exceptions.a.n(file)
            throw e
        }
    }

    // Joins the URL pieces, substituting each identifier:
    // 1 representation id, 2 segment number, 3 bandwidth, 4 time.
    fun b(bandwidth: Int, representationId: String?, segmentNumber: Long, time: Long): String {
        // Pieces must hold one more entry than identifiers: piece i precedes identifier i and the
        // last piece closes the URL. Example: pieces ["seg-", ".m4s"], identifiers [2], formats
        // ["%05d"], segment 7 gives "seg-00007.m4s".
        val builder = StringBuilder()
        var index = 0
        while (true) {
            val identifiers = this.b as ArrayList<*>
            val size = identifiers.size
            val urlPieces = this.a as ArrayList<*>
            if (index >= size) {
                return builder.append(urlPieces[identifiers.size] as String?).toString()
            }
            builder.append(urlPieces[index] as String?)
            if (identifiers[index] as Int == 1) {
                builder.append(representationId)
            } else {
                val identifier = identifiers[index] as Int
                val formats = this.c as ArrayList<*>
                if (identifier == 2) {
                    // Locale.US keeps the digits ASCII on any device locale.
                    builder.append(String.format(Locale.US, formats[index] as String, segmentNumber))
                } else if (identifiers[index] as Int == 3) {
                    builder.append(String.format(Locale.US, formats[index] as String, bandwidth))
                } else if (identifiers[index] as Int == 4) {
                    builder.append(String.format(Locale.US, formats[index] as String, time))
                }
            }
            index++
        }
    }

    override fun execute(o: Any?) {
        // true takes the tracking path and reports true; false tries fallbackUrl.
        val success = o as Boolean
        val uri = this.a as Uri
        val callback = this.b as io.bidmachine.util.d?
        if (success) {
            val queryParameter = uri.getQueryParameter("primaryTrackingUrl")
            val sharedInstance = io.bidmachine.rendering.utils.d.a
            val trackingUrl = io.bidmachine.util.j.d(queryParameter)
            // Nothing is sent when j.d yields null or empty, yet the callback still gets true.
            if (trackingUrl != null && trackingUrl.length > 0) {
                val request = io.bidmachine.media3.exoplayer.source.b(trackingUrl)
                val holder: V? = io.bidmachine.rendering.b.b
                val userAgent: String?
                if (holder != null) {
                    userAgent = UserAgentManager.getUserAgent(holder.a)
                } else {
                    userAgent = null
                }
                if (!TextUtils.isEmpty(userAgent)) {
                    (request.b as HashMap<String, String?>).put("User-Agent", userAgent)
                }
                request.l()
            }
            io.bidmachine.rendering.utils.c.d(true, callback)
            return
        }
        val fallbackUrl = uri.getQueryParameter("fallbackUrl")
        // Without a fallbackUrl, or when j.c yields null, the callback gets false; otherwise the
        // fallback Uri goes to rendering.utils.d.a with the context from c.
        if (fallbackUrl != null && fallbackUrl.length != 0) {
            val fallbackUri = io.bidmachine.util.j.c(fallbackUrl)
            if (fallbackUri == null) {
                io.bidmachine.rendering.utils.c.d(false, callback)
                return
            }
            val fallbackCallback = w(14, uri, callback)
            io.bidmachine.rendering.utils.d.a(c as Context, fallbackUri, fallbackCallback)
            return
        }
        io.bidmachine.rendering.utils.c.d(false, callback)
    }

    override fun getCues(timeUs: Long): List<Cue> {
        val cues = ArrayList<Cue>()
        val cuesWithUnsetLine = ArrayList<WebvttCueInfo>()
        var index = 0
        while (true) {
            val cueInfos = this.a as List<*>
            if (index >= cueInfos.size) {
                break
            }
            var timeIndex = index * 2
            val cueTimesUs = this.b as LongArray
            // Cue i spans [b[2i], b[2i+1]). Example: b = [0, 1000, 500, 2000] and timeUs 800 make
            // both cues active; timeUs 1000 leaves only the second.
            if (cueTimesUs[timeIndex] <= timeUs) {
                timeIndex++
                if (timeUs < cueTimesUs[timeIndex]) {
                    val cueInfo = cueInfos[index] as WebvttCueInfo
                    val cue = cueInfo.cue
                    // -Float.MAX_VALUE marks a cue whose line is unset
                    if (cue.line == -3.4028235E38f) {
                        cuesWithUnsetLine.add(cueInfo)
                    } else {
                        cues.add(cue)
                    }
                }
            }
            index++
        }
        // Unset-line cues, once sorted, get lines -1, -2, ... in order so they stack, and follow
        // the cues that kept their own line.
        Collections.sort(cuesWithUnsetLine, io.bidmachine.ads.networks.gam_dynamic.d(16))
        for (i in 0 until cuesWithUnsetLine.size) {
            val builder = cuesWithUnsetLine[i].cue.buildUpon()
            builder.setLine((-1 - i).toFloat(), 1)
            cues.add(builder.build())
        }
        return cues
    }

    override fun getEventTime(index: Int): Long {
        // Throws IllegalArgumentException for an index outside the array in c.
        Assertions.checkArgument(index >= 0)
        val eventTimesUs = this.c as LongArray
        Assertions.checkArgument(index < eventTimesUs.size)
        return eventTimesUs[index]
    }

    override fun getEventTimeCount(): Int {
        return (c as LongArray).size
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimesUs = this.c as LongArray
        val index = io.bidmachine.media3.common.util.s.a(eventTimesUs, timeUs, false)
        // Past the last event, -1 is returned.
        if (index < eventTimesUs.size) {
            return index
        }
        return -1
    }
}
