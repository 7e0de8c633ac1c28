/*
 * Holds one of many unrelated roles in a single class, picked by the integer kind in a_4, with the
 * two untyped slots b_4 and c_3 holding that role's state. Roles seen here include forwarding
 * calls to a MediaCodec, ad view and controller callbacks, rendering task handlers that log and
 * then post work to a controller reached through a nested instance, HTTP/2 frame logging, header
 * and attribute builders, MPEG-TS section and caption handling, extractor lookup, and HTTP
 * statement execution. Each method casts the slots to the types its role expects, so it works only
 * on an instance built by the matching constructor. Only toString reads the kind; other methods
 * rely on what the slots hold.
 */
package io.bidmachine.media3.exoplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.text.TextUtils
import android.view.Surface
import com.tordato.countryradios.screens.home.nearme.AdViewReference
import com.cyleren.r0
import io.bidmachine.UserAgentManager
import io.grpc.i0
import io.grpc.j0
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.EnumMap
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import okio.Buffer
import okio.ByteString

class w : io.bidmachine.media3.exoplayer.hls.playlist.r, io.bidmachine.media3.exoplayer.mediacodec.f, io.bidmachine.media3.exoplayer.mediacodec.g, io.bidmachine.media3.exoplayer.upstream.k, io.bidmachine.media3.extractor.ts.p_2, io.bidmachine.rendering.internal.controller.g, io.bidmachine.util.b, io.reactivex.p_2 {
    /**
     * Role selector set by every constructor; only toString reads it, switching on 17, 25 and 28.
     */
    @JvmField
    val a_4: Int

    /**
     * Second role-dependent slot, for example the controller for kinds 12 and 13, the log Level
     * for the logging role, the caption output array for kind 10 or the lookup flag for kind 7. G
     * and K reset it to null.
     */
    @JvmField
    var c_3: Any? = null

    /**
     * First role-dependent slot, for example the MediaCodec for kind 3, the Logger for the logging
     * role or the view holder for kind 12. G replaces it and K clears it.
     */
    @JvmField
    var b_4: Any? = null

    /**
     * Stores both slots unchanged; h and n use it with kind 4, a parser in b_4 and a stream key
     * list in c_3.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.a_4 = kind
        this.b_4 = primary
        this.c_3 = secondary
    }

    /**
     * The flag argument is not stored, so both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.a_4 = kind
    }

    constructor(primary: Any?, kind: Int) {
        this.a_4 = kind
        this.b_4 = primary
    }

    /**
     * Kind 12 keeps the controller in c_3 for the controller callbacks and the holder in b_4,
     * whose weak reference the view callbacks read and skip when it is cleared.
     */
    constructor(controller: io.bidmachine.rendering.internal.controller.d, holder: AdViewReference) {
        this.a_4 = 12
        this.c_3 = controller
        this.b_4 = holder
    }

    /**
     * Stores the application context taken from the argument rather than the given context itself.
     */
    constructor(controller: io.bidmachine.rendering.internal.controller.H, context: Context) {
        this.a_4 = 13
        this.c_3 = controller
        this.b_4 = context.applicationContext
    }

    /**
     * Kind 17 keeps the tag in b_4 and a lazy value in c_3, built from an initializer bound to
     * this instance; toString returns that lazy value.
     */
    constructor(tag: String) {
        this.a_4 = 17
        this.b_4 = tag
        val initializer = com.google.accompanist.drawablepainter.a(this, 14)
        this.c_3 = kotlin.o(initializer)
    }

    /**
     * Kind 25 reuses the other instance's b_4 object and builds a new object from its c_3 headers.
     */
    constructor(other: w) {
        this.a_4 = 25
        this.b_4 = other.b_4 as io.grpc.okhttp.internal.proxy.a
        val headers = other.c_3 as com.google.android.exoplayer2.audio.E
        this.c_3 = androidx.media3.extractor.M(headers)
    }

    /**
     * Kind 27 starts with two zero counters; every other kind becomes the frame logger, using
     * Level.FINE and a logger named after the io.grpc.okhttp.m class.
     */
    constructor(kind: Int) {
        this.a_4 = kind
        when (kind) {
            27 -> {
                this.b_4 = AtomicLong()
                this.c_3 = AtomicLong()
            }
            else -> {
                // Each value goes through a named check before it is stored.
                val level = Level.FINE
                val logger = Logger.getLogger(io.grpc.okhttp.m::class.java.name)
                com.google.common.base.b.h(level, "level")
                this.c_3 = level
                com.google.common.base.b.h(logger, "logger")
                this.b_4 = logger
            }
        }
    }

    /**
     * Kind 10 keeps the formats in b_4 and an output array of the same size in c_3; N fills the
     * array and L reads it.
     */
    constructor(list: List<*>) {
        this.a_4 = 10
        this.b_4 = list
        this.c_3 = arrayOfNulls<io.bidmachine.media3.extractor.z>(list.size)
    }

    /**
     * The status is checked before it is stored; the second value is kept as given.
     */
    constructor(status: i0, secondary: Any?) {
        this.a_4 = 21
        com.google.common.base.b.h(status, "status")
        this.b_4 = status
        this.c_3 = secondary
    }

    /**
     * Kind 3 wraps a MediaCodec for the forwarding methods below, with an optional tracker in c_3.
     */
    constructor(codec: MediaCodec, tracker: io.bidmachine.media3.exoplayer.mediacodec.e?) {
        this.a_4 = 3
        this.b_4 = codec
        this.c_3 = tracker
        // On API 35 and later with a tracker, the codec is added to the tracker's set when the
        // tracker has no loudness controller or the controller accepts it; release undoes this at
        // the same API level.
        if (io.bidmachine.media3.common.util.s.a_4 >= 35 && tracker != null) {
            val controller = tracker.d_3 as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(codec)) {
                io.bidmachine.media3.common.util.a.i((tracker.b_4 as HashSet<Any?>).add(codec))
            }
        }
    }

    constructor(callback: kotlin.jvm.functions.l, store: com.google.firebase.crashlytics.internal.persistence.c) {
        this.a_4 = 11
        this.b_4 = callback as kotlin.jvm.internal.p_2
        this.c_3 = store
    }

    constructor(primary: j0, future: ScheduledFuture<*>) {
        this.a_4 = 22
        this.b_4 = primary
        com.google.common.base.b.h(future, "future")
        this.c_3 = future
    }

    /**
     * Kind 9 keeps the reader in c_3 and a 4-byte scratch bit buffer in b_4, refilled for each
     * program entry by j.
     */
    constructor(reader: io.bidmachine.media3.extractor.ts.s) {
        this.a_4 = 9
        this.c_3 = reader
        this.b_4 = androidx.media3.common.util.t(ByteArray(4), 4, 8, '\u0000')
    }

    /**
     * Kind 7 starts with the flag false; R sets it once the extension class is missing, so later
     * lookups are skipped.
     */
    constructor(primary: io.bidmachine.media3.exoplayer.dash.a) {
        this.a_4 = 7
        this.b_4 = primary
        this.c_3 = AtomicBoolean(false)
    }

    companion object {
        @JvmStatic
        fun b0(buffer: Buffer): String {
            // Returns at most 64 bytes as hex; a 100-byte buffer gives 128 hex characters plus
            // "...". Okio's snapshot reads the bytes without consuming them.
            if (buffer.size <= 64L) {
                return buffer.snapshot().hex()
            }
            return buffer.snapshot(Math.min(buffer.size, 64L).toInt()).hex() + "..."
        }

        /**
         * Logs a missing-parameter message with the error flag set; the task handlers call this
         * instead of running when input is absent or invalid.
         */
        @JvmStatic
        fun u(event: io.bidmachine.rendering.model.x, task: Int, params: String) {
            "Event".log("Could not find required params (" + params + ") for execute task (" +
                    event + ", " + com.moloco.sdk.internal.u.u(task) + ")", true)
        }
    }

    /**
     * Acts only when the controller flag k is true and clears it, so repeated calls act once per
     * change; c is the counterpart for the false-to-true change.
     */
    override fun a_5() {
        val controller = c_3 as io.bidmachine.rendering.internal.controller.d
        if (controller.k.compareAndSet(true, false)) {
            // The view comes from a reference and may be null, in which case only the flag
            // changes.
            val view = controller.d.b.get() as io.bidmachine.rendering.ad.view.f?
            if (view != null) {
                view.b()
                io.bidmachine.util.i.a(io.bidmachine.rendering.ad.view.b(view, 0))
            }
        }
    }

    /**
     * Delegates to the controller; e also falls back to this when the controller queue is empty.
     */
    override fun b() {
        (c_3 as io.bidmachine.rendering.internal.controller.d).d()
    }

    override fun c() {
        val controller = c_3 as io.bidmachine.rendering.internal.controller.d
        if (controller.k.compareAndSet(false, true)) {
            val view = controller.d.b.get() as io.bidmachine.rendering.ad.view.f?
            if (view != null) {
                io.bidmachine.util.i.a(io.bidmachine.rendering.ad.view.b(view, 1))
            }
        }
    }

    /**
     * With nothing queued, behaves like b. Otherwise it calls the controller's g and, when a
     * current item m exists, schedules a Disappear task for the previous item n, marked by l(true)
     * first, and an Appear task for m.
     */
    override fun e() {
        val adController = c_3 as io.bidmachine.rendering.internal.controller.d
        if (adController.g.peek() == null) {
            b()
        } else {
            adController.g()
            val current = adController.m
            if (current != null) {
                val controller = adController.n
                if (controller != null) {
                    val task = io.bidmachine.rendering.ad.fullscreen.d(6, adController, controller)
                    controller.l(true)
                    adController.e.f(controller.t(), io.bidmachine.rendering.model.f.Disappear, task)
                }
                val task = io.bidmachine.rendering.internal.controller.a(current, 1)
                adController.e.f(current.t(), io.bidmachine.rendering.model.f.Appear, task)
            }
        }
    }

    /**
     * Does nothing when the view is gone.
     */
    override fun f() {
        val view = (b_4 as AdViewReference).reference.get() as io.bidmachine.rendering.ad.view.f?
        if (view != null) {
            view.g_3.a()
        }
    }

    /**
     * The compare-and-set on the tracker flag lets d(7) run only for the first click; later clicks
     * still log and post the task.
     */
    override fun g() {
        val view = (b_4 as AdViewReference).reference.get() as io.bidmachine.rendering.ad.view.f?
        if (view != null) {
            val tracker: r0 = view.e_3
            if ((tracker.i as AtomicBoolean).compareAndSet(false, true)) {
                tracker.d(7)
            }
            view.a_4.log("notifyAdClicked", false, *arrayOf<Any>())
            io.bidmachine.util.i.a(io.bidmachine.rendering.ad.view.a(view, 5))
        }
    }

    /**
     * The offset is always 0, and flags, which arrives third, is passed last to MediaCodec.
     */
    override fun b(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (b_4 as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Uses a zero timeout so it never blocks, and loops past -3, the output-buffers-changed code,
     * so callers only see a buffer index or the other status codes.
     */
    override fun f(info: MediaCodec.BufferInfo): Int {
        var dequeueOutputBuffer: Int
        do {
            dequeueOutputBuffer = (b_4 as MediaCodec).dequeueOutputBuffer(info, 0L)
        } while (dequeueOutputBuffer == -3)
        return dequeueOutputBuffer
    }

    /**
     * Hands the disposable to the helper with the completable held in b_4.
     */
    override fun c(disposable: io.reactivex.disposables.b) {
        io.reactivex.internal.disposables.a.c(b_4 as io.reactivex.internal.operators.completable.b, disposable)
    }

    override fun a(bundle: Bundle) {
        (b_4 as MediaCodec).setParameters(bundle)
    }

    /**
     * Takes the crypto info from the buffer's i field; the offset is 0, as in the plain queue
     * call.
     */
    override fun g(index: Int, buffer: androidx.media3.decoder.c, presentationTimeUs: Long, flags: Int) {
        val cryptoInfo: MediaCodec.CryptoInfo = buffer.i
        (b_4 as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
    }

    override fun e(index: Int, renderTimeNs: Long) {
        (b_4 as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    /**
     * A zero timeout means this returns immediately, with a negative status when no input buffer
     * is free.
     */
    override fun A(): Int {
        return (b_4 as MediaCodec).dequeueInputBuffer(0L)
    }

    override fun B(index: Int): ByteBuffer? {
        return (b_4 as MediaCodec).getOutputBuffer(index)
    }

    /**
     * Logs nothing unless debug logging is enabled. The source label comes from c_3, so this
     * expects a String there; a formatting failure is logged, not thrown.
     */
    fun C(event: io.bidmachine.rendering.model.x, task: Int, format: String?, vararg args: Any?) {
        if (kotlin.jvm.debugEnabled) {
            val source = c_3 as String
            if (format == null) {
                "Event".log("Event - " +
                        event.a + " (source - " + source + "), Task - " +
                        com.moloco.sdk.internal.u.c(task), false)
            } else {
                try {
                    // The arguments are copied before they are spread into String.format.
                    val copy = Arrays.copyOf(args, args.size)
                    val str = String.format(format, *Arrays.copyOf(copy, copy.size))
                    "Event".log("Event - " +
                            event.a + " (source - " + source + "), Task - " +
                            com.moloco.sdk.internal.u.c(task) + " (" + str + ")", false)
                } catch (th: Throwable) {
                    th.log()
                }
            }
        }
    }

    override fun D(index: Int) {
        (b_4 as MediaCodec).releaseOutputBuffer(index, false)
    }

    override fun E() {
        (b_4 as MediaCodec).detachOutputSurface()
    }

    /**
     * Logs and applies group changes only when the value passes the check; otherwise it reports
     * the missing value. The controller comes from the nested instance's c_3, and the group set is
     * changed while its lock is held.
     */
    fun F(event: io.bidmachine.rendering.model.x, task: Int, value: String?) {
        val text: String? = value?.toString()
        if (text != null && !kotlin.text.o.f0(text)) {
            C(event, task, "%s", text)
            val groups = ((b_4 as w).c_3 as io.bidmachine.rendering.internal.controller.H).l.value as
                    io.bidmachine.rendering.internal.groups.a
            synchronized(groups.a) {
                // The text is split on spaces and each piece is put through the same cleanup and
                // check as the whole value, so empty pieces from repeated spaces are dropped.
                val parts = kotlin.text.o.u0(text, arrayOf(" "), 0, 6) as Iterable<String>
                val trimmed = ArrayList<Any?>(kotlin.collections.r.K(parts, 10))
                for (part in parts) {
                    trimmed.add(kotlin.text.o.F0(part).toString())
                }
                val nonBlank = ArrayList<Any?>()
                for (next in trimmed) {
                    if (!kotlin.text.o.f0(next as String)) {
                        nonBlank.add(next)
                    }
                }
                for (item in nonBlank) {
                    val entry = item as String
                    // An entry matched against "&" has its first character removed and the rest
                    // added to the active set if absent; one matched against "!" has the rest
                    // removed, except "default", which is never removed this way. Other entries
                    // are ignored.
                    val enabled = kotlin.text.v.O(entry, "&", false)
                    val active = groups.a as HashSet<Any?>
                    if (enabled) {
                        val substring = entry.substring(1)
                        if (!active.contains(substring)) {
                            active.add(substring)
                        }
                    } else if (kotlin.text.v.O(entry, "!", false)) {
                        val substring = entry.substring(1)
                        if (substring != "default") {
                            active.remove(substring)
                        }
                    }
                }
            }
        } else {
            u(event, task, "state groups value")
        }
    }

    /**
     * Merges pending attributes from a0 into the current ones and returns the result. A key
     * already pending keeps its pending value, so new values win over old ones.
     */
    fun G(): io.grpc.b {
        if (c_3 != null) {
            // The map compares keys by identity, so two distinct but equal keys are kept apart.
            val pending = c_3 as IdentityHashMap<Any?, Any?>
            for (entry in ((b_4 as io.grpc.b).a as Map<*, *>).entries) {
                if (!pending.containsKey(entry.key)) {
                    pending.put(entry.key as io.grpc.a, entry.value)
                }
            }
            // Clearing the pending map means later calls return the same object until a0 adds
            // more.
            b_4 = io.grpc.b(pending)
            c_3 = null
        }
        return b_4 as io.grpc.b
    }

    /**
     * Sends a tracking request to the given URL, adding a User-Agent header only when a config
     * exists and the agent string is non-empty; a missing URL is reported instead.
     */
    fun H(event: io.bidmachine.rendering.model.x, task: Int, value: String?) {
        var userAgent: String? = null
        val url: String? = value?.toString()
        if (url != null && !kotlin.text.o.f0(url)) {
            C(event, task, "%s", url)
            val trackRequest = io.bidmachine.media3.exoplayer.source.b(url)
            val config: io.bidmachine.V? = io.bidmachine.rendering.b.b
            if (config != null) {
                userAgent = UserAgentManager.getUserAgent(config.a)
            }
            if (!TextUtils.isEmpty(userAgent)) {
                (trackRequest.b_4 as HashMap<Any?, Any?>).put("User-Agent", userAgent)
            }
            trackRequest.l()
        } else {
            u(event, task, "track url")
        }
    }

    /**
     * Sets the value's b flag before cancelling; cancel(false) does not interrupt a running task.
     */
    fun I() {
        (b_4 as j0).b = true
        (c_3 as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Completes the response's job, passes its body to N.b ignoring any failure, then waits for
     * the job, so the call returns only after the job has finished.
     */
    suspend fun J(response: io.ktor.client.statement.c) {
        val job = response.coroutineContext.get(Job) as CompletableJob
        job.complete()
        try {
            io.ktor.utils.io.N.b(response.b())
        } catch (th: Throwable) {
            // failures while cancelling the body are ignored
        }
        job.join()
    }

    /**
     * Drops both references; every method that casts a slot fails after this.
     */
    fun K() {
        this.b_4 = null
        this.c_3 = null
    }

    // Forwards caption user data to the caption outputs
    fun L(timeUs: Long, data: io.bidmachine.media3.common.util.m) {
        // Returns without effect when a() is below 9 or any of the three read values differs from
        // the expected constants; only a full match passes the data and the output array filled by
        // N on.
        if (data.a() >= 9) {
            val startCode = data.g()
            val identifier = data.g()
            val typeCode = data.t()
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                io.bidmachine.media3.extractor.a.e(timeUs, data, c_3 as Array<io.bidmachine.media3.extractor.z?>)
            }
        }
    }

    /**
     * Creates the codec by name inside a trace section, wraps it with callback and queueing
     * threads from the two suppliers, and configures it.
     */
    @Throws(IOException::class)
    override fun i(configuration: androidx.appcompat.widget.w): androidx.compose.ui.node.W {
        val codecName = (configuration.b_4 as io.bidmachine.media3.exoplayer.mediacodec.i).a_4
        var adapter: androidx.compose.ui.node.W? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:" + codecName)
            codec = MediaCodec.createByCodecName(codecName)
            val callback = io.bidmachine.media3.exoplayer.mediacodec.b(codec,
                (c_3 as androidx.media3.exoplayer.mediacodec.b).get() as HandlerThread)
            adapter = androidx.compose.ui.node.W(codec, (b_4 as androidx.media3.exoplayer.mediacodec.b).get() as HandlerThread,
                callback, configuration.g_3 as io.bidmachine.media3.exoplayer.mediacodec.e?)
            Trace.endSection()
            val surface = configuration.e as Surface?
            val flags = if (surface == null && (configuration.b_4 as io.bidmachine.media3.exoplayer.mediacodec.i).h &&
                    io.bidmachine.media3.common.util.s.a_4 >= 35) 8 else 0
            androidx.compose.ui.node.W.d(adapter, configuration.c_3 as MediaFormat, surface,
                configuration.f_3 as MediaCrypto?, flags)
            return adapter
        } catch (e: Exception) {
            // If the adapter was built it is released, which covers its codec; otherwise only the
            // raw codec, if created, is released. The exception is then rethrown.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Must run before L so the output array is filled. Each format gets a new track of type 3 and
     * must have a CEA-608 or CEA-708 MIME type, or the check fails with the message.
     */
    fun N(extractorOutput: io.bidmachine.media3.extractor.l, idGenerator: androidx.media3.extractor.ts.G) {
        val outputs = c_3 as Array<io.bidmachine.media3.extractor.z?>
        for (index in 0 until outputs.size) {
            // The generator is advanced before its e value picks the track and again before its f
            // value becomes the format id.
            idGenerator.a()
            idGenerator.b()
            val output = extractorOutput.track_3(idGenerator.e, 3)
            val format = (b_4 as List<*>).get(index) as io.bidmachine.media3.common.m
            val mimeType = format.n_3
            val isClosedCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            val message = "Invalid closed caption MIME type provided: " + mimeType
            io.bidmachine.media3.common.util.a.c(isClosedCaption, message)
            val builder = androidx.media3.common.m(1)
            idGenerator.b()
            builder.a = idGenerator.f
            // Marks the container as video/mp2t and copies the language, selection flags, channel
            // and accessibility fields from the given format.
            builder.k = io.bidmachine.media3.common.z.p("video/mp2t")
            builder.l = io.bidmachine.media3.common.z.p(mimeType)
            builder.e = format.e_3
            builder.d = format.d
            builder.E = format.I
            builder.o = format.q
            com.moloco.sdk.internal.u.l(builder, output)
            outputs[index] = output
        }
    }

    /**
     * Requires two extra arguments, each converted to a Long. A missing or unconvertible value
     * becomes Long.MIN_VALUE and fails the range check.
     */
    fun O(event: io.bidmachine.rendering.model.x, task: Int, target: String?, vararg args: Any?) {
        if (args.size < 2) {
            u(event, task, "progress parameters")
        } else {
            val converter = io.bidmachine.util.k.b_4
            val first = args[0]
            val maxValue: Any? = if (first == null) null else converter.w(first)
            val maxProgressMs: Long = (maxValue as Long?) ?: Long.MIN_VALUE
            val second = args[1]
            val currentValue: Any? = if (second == null) null else converter.w(second)
            val currentProgressMs: Long = (currentValue as Long?) ?: Long.MIN_VALUE
            // The maximum must be at least 1, which keeps the division defined, and the current
            // value must not be negative. For example, 7500 of 30000 ms gives 25.0 percent.
            if (maxProgressMs >= 1L && currentProgressMs >= 0L) {
                val controller = (b_4 as w).c_3 as io.bidmachine.rendering.internal.controller.H
                // Launches the progress update as a coroutine on the controller's scope and
                // dispatcher.
                kotlinx.coroutines.F.D(io.bidmachine.rendering.internal.controller.H.o(controller, controller),
                    controller.c_3.n.a(), null,
                    io.bidmachine.rendering.internal.controller.t(controller, target, null, maxProgressMs,
                        currentProgressMs, currentProgressMs * 100.0f / maxProgressMs), 2)
            } else {
                u(event, task, "maxProgressMs, currentProgressMs")
            }
        }
    }

    /**
     * Logs the task, then posts a job for every form in p and q and every element in r_3 of type
     * s, using codes 4, 5 and 1. The current item gets code 1 only if it is also of that type. t
     * does the same for type u with codes 0, 1, 0 and 0.
     */
    fun P(event: io.bidmachine.rendering.model.x, task: Int) {
        C(event, task, null)
        val controller = (b_4 as w).c_3 as io.bidmachine.rendering.internal.controller.H
        for (item in controller.p) {
            val form = item as io.bidmachine.rendering.internal.adform.a
            if (form !is io.bidmachine.rendering.internal.s) {
                continue
            }
            io.bidmachine.rendering.utils.c.c(io.bidmachine.rendering.internal.controller.j(form, 4))
        }
        for (item in controller.q) {
            val form = item as io.bidmachine.rendering.internal.adform.a
            if (form !is io.bidmachine.rendering.internal.s) {
                continue
            }
            io.bidmachine.rendering.utils.c.c(io.bidmachine.rendering.internal.controller.j(form, 5))
        }
        for (item in controller.r_3) {
            val element = item as io.bidmachine.rendering.internal.m
            if (element !is io.bidmachine.rendering.internal.s) {
                continue
            }
            io.bidmachine.rendering.utils.c.c(io.bidmachine.rendering.internal.controller.k(element, 1))
        }
        val current: io.bidmachine.rendering.internal.u? = controller.u()
        if (current !is io.bidmachine.rendering.internal.s) {
            return
        }
        io.bidmachine.rendering.utils.c.c(io.bidmachine.rendering.internal.controller.l(current, 1))
    }

    /**
     * Copies the template into a new request builder, runs it on the client and saves the response
     * body before releasing the original response through J. A cancellation is rethrown after
     * mapping by a.a.
     */
    suspend fun Q(): io.ktor.client.statement.c {
        try {
            val builder = io.ktor.client.request.c()
            val template = b_4 as io.ktor.client.request.c
            builder.e = template.e
            builder.c(template)
            val client = c_3 as io.ktor.client.c
            val call = client.a(builder) as io.ktor.client.call.b
            val savedCall = com.facebook.appevents.k.E(call) as io.ktor.client.call.b
            val response = savedCall.c
            // Releases the original response once its body has been saved
            J(call.c)
            return response
        } catch (e: CancellationException) {
            throw io.ktor.client.utils.a.a(e)
        }
    }

    fun R(vararg args: Any?): io.bidmachine.media3.extractor.j? {
        var constructor: Constructor<*>? = null
        // The lookup runs under the flag's lock, so concurrent callers do not repeat it; a missing
        // class sets the flag, and every later call returns null without trying again.
        synchronized(c_3 as AtomicBoolean) {
            if (!(c_3 as AtomicBoolean).get()) {
                try {
                    constructor = (b_4 as io.bidmachine.media3.exoplayer.dash.a).c()
                } catch (e: ClassNotFoundException) {
                    (c_3 as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    // Any other lookup failure is wrapped and thrown, and the flag stays false, so
                    // the next call tries again.
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        val extension = constructor ?: return null
        // The instance is created outside the lock with the given arguments; any failure here
        // becomes an IllegalStateException.
        try {
            return extension.newInstance(*args) as io.bidmachine.media3.extractor.j
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Adds or replaces one header. The name must be non-empty, and both name and value may only
     * contain characters from 0x20 to 0x7e; a null value is rejected.
     */
    fun S(name: String, value: String?) {
        val builder = c_3 as com.google.android.exoplayer2.audio.E
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        } else {
            var index = 0
            for (position in 0 until name.length) {
                val charAt: Char = name[position]
                if (charAt <= '\u001f' || charAt >= '\u007f') {
                    throw IllegalArgumentException(String.format(
                        Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt.code),
                        Integer.valueOf(position), name))
                }
            }
            if (value == null) {
                throw IllegalArgumentException("value == null")
            } else {
                for (position in 0 until value.length) {
                    val charAt2: Char = value[position]
                    if (charAt2 <= '\u001f' || charAt2 >= '\u007f') {
                        throw IllegalArgumentException(String.format(
                            Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(charAt2.code),
                            Integer.valueOf(position), value))
                    }
                }
                // Header names and values are stored as alternating entries
                val headers = builder.b as ArrayList<Any?>
                // Matching names are compared without case, and each match removes its name and
                // value; index -= 2 cancels the step so the next pair is not skipped. For example,
                // [Host, a, Accept, b] with ("host", "c") becomes [Accept, b, host, c].
                while (index < headers.size) {
                    if (name.equals(headers[index] as String?, ignoreCase = true)) {
                        headers.removeAt(index)
                        headers.removeAt(index)
                        index -= 2
                    }
                    index += 2
                }
                headers.add(name)
                // Only the value is trimmed; the name is stored as given.
                headers.add(value.trim())
            }
        }
    }

    /**
     * Every frame logger below checks this first, so no message is built unless the logger accepts
     * the stored level.
     */
    fun T(): Boolean {
        return (b_4 as Logger).isLoggable(c_3 as Level)
    }

    /**
     * Logs at most 64 data bytes as hex through b0, with the direction label from u.w.
     */
    fun U(direction: Int, streamId: Int, buffer: Buffer, length: Int, endStream: Boolean) {
        if (T()) {
            val message = "${com.moloco.sdk.internal.u.w(direction)} DATA: streamId=" + streamId + " endStream=" +
                    endStream + " length=" + length + " bytes=" + b0(buffer)
            (b_4 as Logger).log(c_3 as Level, message)
        }
    }

    /**
     * The debug data is copied into a new Buffer so b0 can take a hex snapshot of it.
     */
    fun V(direction: Int, lastStreamId: Int, errorCode: io.grpc.okhttp.internal.framed.a, debugData: ByteString) {
        if (T()) {
            val message = "${com.moloco.sdk.internal.u.w(direction)} GO_AWAY: lastStreamId=" + lastStreamId +
                    " errorCode=" + errorCode + " length=" + debugData.size + " bytes=" + b0(Buffer().write(debugData))
            (b_4 as Logger).log(c_3 as Level, message)
        }
    }

    /**
     * Logs the ping payload as a number and always reports ack=false.
     */
    fun W(direction: Int, data: Long) {
        if (T()) {
            val message = "${com.moloco.sdk.internal.u.w(direction)} PING: ack=false bytes=" + data
            (b_4 as Logger).log(c_3 as Level, message)
        }
    }

    fun X(direction: Int, streamId: Int, errorCode: io.grpc.okhttp.internal.framed.a) {
        if (T()) {
            val message = "${com.moloco.sdk.internal.u.w(direction)} RST_STREAM: streamId=" + streamId +
                    " errorCode=" + errorCode
            (b_4 as Logger).log(c_3 as Level, message)
        }
    }

    /**
     * Only the settings whose flag is set are shown, in enum order from the EnumMap.
     */
    fun Y(direction: Int, settings: androidx.compose.runtime.W) {
        if (T()) {
            val sb: StringBuilder = StringBuilder().append(com.moloco.sdk.internal.u.w(direction))
                .append(" SETTINGS: ack=false settings=")
            val enumMap = EnumMap<io.grpc.okhttp.n, Int>(io.grpc.okhttp.n::class.java)
            for (setting in io.grpc.okhttp.n.values()) {
                if (settings.a(setting.a)) {
                    enumMap[setting] = Integer.valueOf(settings.a[setting.a])
                }
            }
            val message = sb.append(enumMap.toString()).toString()
            (b_4 as Logger).log(c_3 as Level, message)
        }
    }

    /**
     * The increment is logged as given, next to the stream id.
     */
    fun Z(direction: Int, streamId: Int, increment: Long) {
        if (T()) {
            val message = "${com.moloco.sdk.internal.u.w(direction)} WINDOW_UPDATE: streamId=" + streamId +
                    " windowSizeIncrement=" + increment
            (b_4 as Logger).log(c_3 as Level, message)
        }
    }

    /**
     * Pending values are collected in a small identity map created on first use; G merges them
     * later.
     */
    fun a0(key: io.grpc.a, value: Any?) {
        if (c_3 == null) {
            c_3 = IdentityHashMap<Any?, Any?>(1)
        }
        (c_3 as IdentityHashMap<Any?, Any?>).put(key, value)
    }

    /**
     * Returns the output paired with the first matching track type by position; an unknown type is
     * logged and gets a new fallback output instead of failing.
     */
    fun c0(trackType: Int): io.bidmachine.media3.extractor.z {
        val trackTypes = b_4 as IntArray
        for (index in trackTypes.indices) {
            if (trackType == trackTypes[index]) {
                return (c_3 as Array<io.bidmachine.media3.exoplayer.source.U>)[index]
            }
        }
        io.bidmachine.media3.common.util.a.n("BaseMediaChunkOutput", "Unmatched track of type: " + trackType)
        return io.bidmachine.media3.extractor.i()
    }

    /**
     * Does nothing when the view is gone; otherwise it posts work for the view's overlay and
     * passes two of its members to k.m.
     */
    override fun d() {
        val view = (b_4 as AdViewReference).reference.get() as io.bidmachine.rendering.ad.view.f?
        if (view != null) {
            val overlay: io.bidmachine.rendering.internal.view.g = view.g_3
            io.bidmachine.util.i.a(io.bidmachine.util.m(overlay, 1))
            io.bidmachine.util.k.m(overlay.a_4)
            io.bidmachine.util.k.m(overlay.b)
        }
    }

    /**
     * On success, sends the fallbackTrackingUrl query value from the stored Uri as a tracking
     * request with an optional User-Agent. In every case the result is then reported with the
     * callback in c_3.
     */
    override fun execute(result: Any?) {
        val success = result as Boolean
        if (success) {
            val queryParameter = (b_4 as Uri).getQueryParameter("fallbackTrackingUrl")
            io.bidmachine.rendering.utils.d.a_4
            val url: String? = io.bidmachine.util.j.d(queryParameter)
            // An absent or empty URL skips the request but still reports the result below.
            if (url != null && url.length > 0) {
                val trackRequest = io.bidmachine.media3.exoplayer.source.b(url)
                val config: io.bidmachine.V? = io.bidmachine.rendering.b.b
                val userAgent: String? = if (config != null) {
                    UserAgentManager.getUserAgent(config.a)
                } else {
                    null
                }
                if (!TextUtils.isEmpty(userAgent)) {
                    (trackRequest.b_4 as HashMap<Any?, Any?>).put("User-Agent", userAgent)
                }
                trackRequest.l()
            }
        }
        io.bidmachine.rendering.utils.c.d(success, c_3 as io.bidmachine.util.d)
    }

    override fun flush() {
        (b_4 as MediaCodec).flush()
    }

    /**
     * Returns a new kind-4 wrapper around the parser made by h, keeping the same stream keys.
     */
    override fun h(): io.bidmachine.media3.exoplayer.upstream.k {
        return io.bidmachine.media3.exoplayer.w(
            4, (b_4 as io.bidmachine.media3.exoplayer.hls.playlist.a).h(), c_3 as List<*>?)
    }

    // Reads the program entries of a program association section
    override fun j(data: io.bidmachine.media3.common.util.m) {
        // The first value read must be 0 and the next must have its 0x80 bit set; the second read
        // is skipped when the first fails, leaving data where it stopped.
        if (data.t() != 0 || (data.t() and 0x80) == 0) {
            return
        }
        data.G(6)
        // Each program entry is 4 bytes, a 16-bit number, 3 skipped bits and a 13-bit PID, so 12
        // remaining bytes give 3 entries.
        val programCount = data.a() / 4
        val reader = c_3 as io.bidmachine.media3.extractor.ts.s
        for (index in 0 until programCount) {
            val scratch = b_4 as androidx.media3.common.util.t
            data.e(scratch.b_4, 0, 4)
            scratch.s(0)
            val programNumber: Int = scratch.i(16)
            scratch.v(3)
            // Program number 0 is skipped; any other PID gets a new section reader only if none is
            // registered, and each new one increments the reader's n count.
            if (programNumber == 0) {
                scratch.v(13)
            } else {
                val pid: Int = scratch.i(13)
                if (reader.h.get(pid) == null) {
                    reader.h.put(pid,
                        io.bidmachine.media3.extractor.ts.q(androidx.media3.extractor.ogg.i(reader, pid)))
                    reader.n++
                }
            }
        }
        // Unless the reader's mode is 2, the entry at PID 0 is removed once the section has been
        // read.
        if (reader.a_4 != 2) {
            reader.h.remove(0)
        }
    }

    override fun k(action: io.bidmachine.rendering.model.q) {
        (c_3 as io.bidmachine.rendering.internal.controller.d).a(action)
    }

    /**
     * Has an empty body, so this call changes nothing.
     */
    override fun l(
        timestampAdjuster: io.bidmachine.media3.common.util.r,
        extractorOutput: io.bidmachine.media3.extractor.l,
        idGenerator: androidx.media3.extractor.ts.G) {
    }

    /**
     * Same as h, but the parser is built from the multivariant playlist and the previous playlist.
     */
    override fun n(
        multivariantPlaylist: io.bidmachine.media3.exoplayer.hls.playlist.n,
        previousPlaylist: io.bidmachine.media3.exoplayer.hls.playlist.k): io.bidmachine.media3.exoplayer.upstream.k {
        return io.bidmachine.media3.exoplayer.w(
            4, io.bidmachine.media3.exoplayer.hls.playlist.q(multivariantPlaylist, previousPlaylist), c_3 as List<*>?)
    }

    /**
     * The listener is wrapped with this instance before it is registered on the codec for the
     * given handler.
     */
    override fun o(listener: androidx.media3.exoplayer.video.g, handler: Handler) {
        val frameListener = androidx.media3.exoplayer.mediacodec.a(this, listener, 5)
        (b_4 as MediaCodec).setOnFrameRenderedListener(frameListener, handler)
    }

    /**
     * Both callbacks forward unchanged to the observer held in c_3.
     */
    override fun onError(e1: Throwable) {
        (c_3 as io.reactivex.p_2).onError(e1)
    }

    override fun onSuccess(o1: Any?) {
        (c_3 as io.reactivex.p_2).onSuccess(o1)
    }

    /**
     * Parses with the wrapped parser and, when stream keys are present and not empty, returns the
     * manifest copied with those keys; otherwise it returns the manifest unchanged.
     */
    @Throws(IOException::class)
    override fun q(uri: Uri, inputStream: androidx.media3.datasource.g): Any {
        val manifest = (b_4 as io.bidmachine.media3.exoplayer.upstream.k).q(uri, inputStream) as
                io.bidmachine.media3.exoplayer.offline.c
        val streamKeys = c_3 as List<Nothing>?
        if (streamKeys != null && !streamKeys.isEmpty()) {
            return manifest.copy(streamKeys) as io.bidmachine.media3.exoplayer.offline.c
        }
        return manifest
    }

    /**
     * Logs and posts the privacy sheet for the view, or does nothing when the view is gone.
     */
    override fun r(privacySheet: io.bidmachine.rendering.model.Q) {
        val view = (b_4 as AdViewReference).reference.get() as io.bidmachine.rendering.ad.view.f?
        if (view != null) {
            view.a_4.log("onOpenPrivacySheet", false, *arrayOf<Any>())
            io.bidmachine.util.i.a(io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c(28, view, privacySheet))
        }
    }

    /**
     * Stops the codec first only on API 30 to 32. The finally block unregisters it from the
     * tracker on API 35 and later and releases it even if stop throws.
     */
    override fun release() {
        val tracker = c_3 as io.bidmachine.media3.exoplayer.mediacodec.e?
        val codec = b_4 as MediaCodec
        try {
            val sdkInt = io.bidmachine.media3.common.util.s.a_4
            if (sdkInt >= 30 && sdkInt < 33) {
                codec.stop()
            }
        } finally {
            if (io.bidmachine.media3.common.util.s.a_4 >= 35 && tracker != null) {
                tracker.i(codec)
            }
            codec.release()
        }
    }

    // Averages the sampled pixel channels of the clipped region
    fun s(bitmap: Bitmap, rect: Rect): Int {
        // Clips the rectangle to the bitmap; an empty result returns the configured default color
        // a.
        var area: Rect? = Rect(Math.max(0, rect.left), Math.max(0, rect.top), Math.min(bitmap.width, rect.right),
            Math.min(bitmap.height, rect.bottom))
        val isEmpty: Boolean = area!!.isEmpty
        var alpha: Float? = null
        if (isEmpty) {
            area = null
        }
        val config = b_4 as io.bidmachine.rendering.internal.meanbackground.s
        if (area == null) {
            return config.a
        }
        val pixelCount = area.height() * area.width()
        val pixels = IntArray(pixelCount)
        // Reads the region's pixels row by row, with the row stride equal to the region width.
        bitmap.getPixels(pixels, 0, area.width(), area.left, area.top, area.width(), area.height())
        val regionSize = area.height() * area.width()
        val sampleSize = config.b
        // The sampling step is built from the region area divided by the square of config b,
        // together with config c and d; it must be positive or the method throws.
        val step = kotlin.math.a.A(io.bidmachine.util.k.o(config.c, config.d,
            regionSize.toFloat() / (sampleSize * sampleSize)))
        val channels = if (bitmap.hasAlpha()) 4 else 3
        val sums = FloatArray(channels)
        val lastIndex = pixelCount - 1
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: " + step + ".")
        }
        // The loop visits indexes 0, step, 2*step and so on, and stops once it reaches last.
        val last = com.google.common.util.concurrent.f.n(0, lastIndex, step)
        var count = 0L
        if (last >= 0) {
            var index = 0
            while (true) {
                val pixel = pixels[index]
                // Each channel is passed through k.q before it is added to its sum.
                sums[0] = io.bidmachine.util.k.q(Color.red(pixel)) + sums[0]
                sums[1] = io.bidmachine.util.k.q(Color.green(pixel)) + sums[1]
                sums[2] = io.bidmachine.util.k.q(Color.blue(pixel)) + sums[2]
                if (channels > 3) {
                    sums[3] = io.bidmachine.util.k.q(Color.alpha(pixel)) + sums[3]
                }
                count += 1L
                if (index == last) {
                    break
                }
                index += step
            }
        }
        // Divides each sum by the number of sampled pixels; an alpha average is used only when the
        // bitmap has alpha.
        val total = count.toFloat()
        val red = sums[0] / total
        val green = sums[1] / total
        val blue = sums[2] / total
        val alphaSum: Float? = if (3 < channels) sums[3] else null
        if (alphaSum != null) {
            alpha = alphaSum / total
        }
        if (alpha != null) {
            return Color.argb(alpha, red, green, blue)
        }
        return Color.rgb(red, green, blue)
    }

    override fun setVideoScalingMode(mode: Int) {
        (b_4 as MediaCodec).setVideoScalingMode(mode)
    }

    fun t(event: io.bidmachine.rendering.model.x, task: Int) {
        C(event, task, null)
        val controller = (b_4 as w).c_3 as io.bidmachine.rendering.internal.controller.H
        for (item in controller.p) {
            val form = item as io.bidmachine.rendering.internal.adform.a
            if (form !is io.bidmachine.rendering.internal.u) {
                continue
            }
            io.bidmachine.rendering.utils.c.c(io.bidmachine.rendering.internal.controller.j(form, 0))
        }
        for (item in controller.q) {
            val form = item as io.bidmachine.rendering.internal.adform.a
            if (form !is io.bidmachine.rendering.internal.u) {
                continue
            }
            io.bidmachine.rendering.utils.c.c(io.bidmachine.rendering.internal.controller.j(form, 1))
        }
        for (item in controller.r_3) {
            val element = item as io.bidmachine.rendering.internal.m
            if (element !is io.bidmachine.rendering.internal.u) {
                continue
            }
            io.bidmachine.rendering.utils.c.c(io.bidmachine.rendering.internal.controller.k(element, 0))
        }
        val current: io.bidmachine.rendering.internal.u? = controller.u()
        if (current !is io.bidmachine.rendering.internal.u) {
            return
        }
        io.bidmachine.rendering.utils.c.c(io.bidmachine.rendering.internal.controller.l(current, 0))
    }

    /**
     * Kind 17 returns the lazy tag, kind 25 the request URL and kind 28 the statement's request
     * field; other kinds use the default form.
     */
    override fun toString(): String {
        return when (a_4) {
            17 -> (c_3 as kotlin.o).value as String
            25 -> "Request{url=" + (b_4 as io.grpc.okhttp.internal.proxy.a) + "}"
            28 -> "HttpStatement[" + (b_4 as io.ktor.client.request.c).a_4 + "]"
            else -> super.toString()
        }
    }

    /**
     * The time must convert to a non-negative Long; a null or unconvertible value becomes
     * Long.MIN_VALUE and is rejected. Zero is accepted.
     */
    fun v(event: io.bidmachine.rendering.model.x, task: Int, target: String?, time: String?) {
        val timeMs: Long
        if (time != null) {
            val converted: Any? = io.bidmachine.util.k.b_4.w(time)
            timeMs = (converted as Long?) ?: Long.MIN_VALUE
        } else {
            timeMs = Long.MIN_VALUE
        }
        if (timeMs < 0L) {
            u(event, task, "schedule time")
            return
        }
        C(event, task, "target - %s, timeMs - %s", target, timeMs)
        val controller = (b_4 as w).c_3 as io.bidmachine.rendering.internal.controller.H
        // Posts the scheduling task for the target on the controller's scope.
        kotlinx.coroutines.F.D(io.bidmachine.rendering.internal.controller.H.o(controller, controller),
            controller.c_3.n.a(), null,
            io.bidmachine.rendering.internal.controller.x(controller, target, null, timeMs), 2)
    }

    fun w(event: io.bidmachine.rendering.model.x, task: Int, target: String?, value: String?, vararg args: Any?) {
        // A non-null value always parses to true or false, so for example "yes" gives false and no
        // fallback is used. The first extra argument is read only when the value is null.
        var lockVisibility: Boolean? = if (value == null) null else java.lang.Boolean.parseBoolean(value)
        if (lockVisibility == null && args.size != 0) {
            val first = args[0]
            // A Boolean argument is used as is and a String is parsed; any other type or null
            // leaves the value missing and reports it.
            lockVisibility = if (first != null) {
                when (first) {
                    is Boolean -> first
                    is String -> java.lang.Boolean.parseBoolean(first)
                    else -> null
                }
            } else {
                null
            }
        }
        if (lockVisibility == null) {
            u(event, task, "visibility value")
        } else {
            C(event, task, "target - %s, lockVisibility - %s", target, lockVisibility)
            val booleanValue: Boolean = lockVisibility
            val controller = (b_4 as w).c_3 as io.bidmachine.rendering.internal.controller.H
            kotlinx.coroutines.F.D(io.bidmachine.rendering.internal.controller.H.o(controller, controller),
                controller.c_3.n.a(), null,
                io.bidmachine.rendering.internal.controller.p_2(controller, target, null, booleanValue), 2)
        }
    }

    override fun x(): MediaFormat {
        return (b_4 as MediaCodec).outputFormat
    }

    override fun y(index: Int): ByteBuffer? {
        return (b_4 as MediaCodec).getInputBuffer(index)
    }

    override fun z(surface: Surface) {
        (b_4 as MediaCodec).setOutputSurface(surface)
    }
}
