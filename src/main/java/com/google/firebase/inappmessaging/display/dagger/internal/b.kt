/*
 * Lets one class serve in many unrelated callback, delegate and provider roles. Each method casts
 * the shared `target` field to the type its role expects, and `kind` picks the behaviour where
 * several roles share a method. The roles include an OkHttp callback that reads event-stream lines
 * until the call ends, init-request retry handling with a growing delay, ad-phase load callbacks,
 * a single-segment DASH index and a not-null property delegate. `h` turns trigger enums into
 * sources, caching parts of them on its q2 target. The companion object holds pure helpers that
 * pull a value out of a JSON array and test it against a condition.
 */
package com.google.firebase.inappmessaging.display.dagger.internal

import android.media.AudioManager
import android.os.ParcelFileDescriptor

import com.google.android.exoplayer2.audio.E
import com.google.android.exoplayer2.source.o
import com.google.common.base.m
import com.cyleren.B2
import com.cyleren.C4
import com.cyleren.F
import com.cyleren.G6
import com.cyleren.H0
import com.cyleren.J2
import com.cyleren.N
import com.cyleren.P3
import com.cyleren.Q1
import com.cyleren.R4
import com.cyleren.R8
import com.cyleren.S5
import com.cyleren.T0
import com.cyleren.T8
import com.cyleren.U6
import com.cyleren.V3
import com.cyleren.W0
import com.cyleren.Y5
import com.cyleren.Z6
import com.cyleren.c5
import com.cyleren.e2
import com.cyleren.e6
import com.cyleren.g6
import com.cyleren.h0
import com.cyleren.h7
import com.cyleren.j3
import com.cyleren.k2
import com.cyleren.k5
import com.cyleren.m5
import com.cyleren.o7
import com.cyleren.p8
import com.cyleren.q2
import com.cyleren.q9
import com.cyleren.r4
import com.cyleren.t5
import com.cyleren.u3
import com.cyleren.x2
import com.cyleren.y7
import com.tappx.a.C1
import com.tappx.a.J0
import com.tappx.a.g0

import io.bidmachine.AdsType
import io.bidmachine.TrackEventType
import io.bidmachine.media3.exoplayer.dash.j
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.rendering.internal.controller.H
import io.bidmachine.rendering.internal.controller.d
import io.bidmachine.rendering.internal.controller.f
import io.bidmachine.rendering.internal.view.c
import io.bidmachine.rendering.model.x
import io.bidmachine.s0
import io.bidmachine.t0
import io.bidmachine.u0

import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import okio.BufferedSource
import okio.Source

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * An instance is only usable through the methods whose casts match what `target` holds; calling
 * any other method throws ClassCastException.
 */
class b : Callback,
    C4,
    g0.a,
    J0,
    com.unity3d.scar.adapter.common.scarads.b,
    io.bidmachine.core.b,
    io.bidmachine.iab.view.a,
    j,
    c,
    f,
    ReadWriteProperty<Any?, Any>,
    org.chromium.net.c {
    /**
     * Chooses the branch in the one-argument constructor, in `a_5` and in `toString`; only 27
     * changes `toString`.
     */
    val kind: Int
    /**
     * The object every role operates on; `setValue` replaces it and `o` clears it after handing it
     * out.
     */
    var target: Any?

    constructor(kind: Int, initialized: Boolean) { this.kind = kind; this.target = null }
    constructor(target: Any?, kind: Int) { this.kind = kind; this.target = target }
    /**
     * Builds `target` from `kind`. Any kind other than 3, 11 and 26 gets a LinkedHashMap with
     * capacity (8 / 0.75 + 1) = 11, so 8 entries fit under the default 0.75 load factor without a
     * resize.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            3 -> ConcurrentHashMap<Any, Any>()
            // Matches lowercase dotted names of at least two segments, each starting with a
            // letter: "a.b1" matches, while "a", "A.b" and "a..b" do not.
            11 -> Regex("^[a-z][a-z0-9]*(\\.[a-z][a-z0-9]*)+$")
            26 -> io.ktor.util.collections.b()
            else -> LinkedHashMap<Any?, Any?>((8 / 0.75F + 1.0F).toInt())
        }
    }

    /**
     * `a_6`, `b()`, `c()` and `d()` only read fields of an `o` target, so they all need that
     * target type.
     */
    override fun a_6(): u3 = u3((target as o).a.a_4)

    /**
     * Kind 12 calls `C1.k` with true. Kinds other than 3 and 12 treat `target` as the countdown
     * and send it `x.OnComplete`.
     */
    override fun a_5() {
        when (kind) {
            3 -> (target as ConcurrentHashMap<Any, Any>)[J2.JOB_RESULT]
            12 -> C1.k(target as C1, true)
            else -> (target as io.bidmachine.rendering.internal.adform.countdown.a).a_4.m(x.OnComplete)
        }
    }

    override fun b(): Long = (target as o).c

    /**
     * Failure path for one ad phase. The phase leaves `controller.g`, so `q` no longer waits on
     * it. After that, the outcome depends on the shared load state: an error after show, a
     * one-time expiry, or a plain load failure.
     */
    override fun d(adPhase: H, error: m) {
        val controller = target as d

        controller.a_4.log("onAdPhaseFailToLoad (%s) - %s", true, adPhase, error)
        controller.a_4.log("removeAndDestroyAdPhaseController (%s)", false, adPhase)
        controller.g.remove(adPhase)
        controller.c(adPhase)

        val loadState = controller.f_3
        val loaded = loadState.h()
        val listener = controller.d
        if (loaded) {
            if ((loadState.a as AtomicBoolean).get()) {
                // Reached when the state reports loaded and flag `a` is set. The error is wrapped
                // with the cache type in its message and code 1, then passed to `controller.b`.
                controller.b(com.google.common.base.m(String.format("Fail to load after show (CacheType - %s) - %s", controller.c.a, error), 1))
                return
            }
            // compareAndSet lets only the first failure mark the ad expired and move the state to
            // 11; later failures find `l` already true and do nothing further.
            val expired = (loadState.l as AtomicBoolean).compareAndSet(false, true)
            if (expired) {
                loadState.d(11)
            }
            if (expired) {
                val adView = listener.b.get() as io.bidmachine.rendering.ad.view.f?
                if (adView != null) {
                    val viewState = adView.e_3
                    // Uses the same one-shot guard on the view's own state, so the view is told of
                    // expiry at most once.
                    val viewExpired = (viewState.l as AtomicBoolean).compareAndSet(false, true)
                    if (viewExpired) {
                        viewState.d(11)
                    }
                    if (viewExpired) {
                        adView.a_4.log("notifyAdExpired", false)
                        // The notice is handed to `io.bidmachine.util.i.a` rather than called on
                        // the view directly.
                        io.bidmachine.util.i.a(io.bidmachine.rendering.ad.view.a(adView, 6))
                        return
                    }
                }
            }
        } else if (loadState.f(false)) {
            // When the state is not loaded, the listener hears the error only if `f(false)`
            // returns true.
            listener.a(error)
            return
        }
    }

    /**
     * Init failure callback. While `loader.f` is empty, the retry delay `h` starts at `u0.i`, then
     * doubles per failure and is clamped to `u0.j`. For example, with `h` at 4000 and a cap of
     * 6000, doubling gives 8000 and the delay becomes 6000. If `f` is not empty, the delay stays 0
     * and the listener is not told.
     */
    override fun b(result: Any?) {
        val error = result as io.bidmachine.utils.a?
        val callback = target as t0
        val loader = callback.a
        val empty = loader.f.isEmpty()
        var delay = 0L
        if (empty) {
            val current = loader.h
            if (current <= 0L) {
                loader.h = u0.i
            } else {
                val doubled = current * 2L
                loader.h = doubled
                val max = u0.j
                if (doubled >= max) {
                    loader.h = max
                }
            }
            delay = loader.h
            io.bidmachine.core.a.a(s0(delay))
            val listener = loader.g
            if (listener != null) {
                listener.b(error)
            }
        }
        // The retry is posted on every failure; `onSuccess` removes it again.
        io.bidmachine.core.j.b.postDelayed(loader.d, delay)
        loader.c.eventFinish(TrackEventType.InitLoading, null as AdsType?, null as io.bidmachine.tracking.a?, error)
    }

    /**
     * Ignores the result and calls `a(false)` on the `E` target.
     */
    override fun a(result: Void?) {
        (target as E).a(false)
    }

    override fun c(): Long = (target as o).b

    override fun d(): Long = (target as o).d

    override fun e() {}

    /**
     * Builds the shared `q2.W0` once. It first creates `graph.h` if missing, so later calls, from
     * any instance, return the same object.
     */
    fun f(): x2? {
        val graph = target as q2
        if (q2.W0 == null) {
            if (graph.h == null) {
                graph.h = androidx.lifecycle.j(1)
            }
            q2.W0 = x2(graph.h)
        }
        return q2.W0
    }

    /**
     * Caches the `g6` in `graph.w1` but wraps it in a new `Z6` on each call.
     */
    fun g(type: e6): Z6 {
        val graph = target as q2
        if (graph.w1 == null) {
            val source = graph.u()
            graph.w1 = g6(source)
        }
        return Z6(type, graph.w1)
    }

    // Builds the data source for a trigger type; case numbers come from the enum's switch map
    fun h(trigger: q9?): p8? {
        // A null trigger gives -1 and returns null; an index outside the listed cases throws
        // NoWhenBranchMatchedException.
        val index = if (trigger == null) -1 else R8.`$SwitchMap$com$cyleren$q9`[trigger.ordinal]
        val graph = target as q2
        return when (index) {
            -1 -> null
            1 -> com.cyleren.i(f(), 0)
            // Cases 2 and 3 share one `h0`, built with flag 0 and kept in the static `q2.T0`; `m`
            // builds a separate one with flag 1.
            2 -> Z6(W0.CONNECTED, q2.T0 ?: h0(
                graph.C(), graph.A(),
                0
            ).also { q2.T0 = it })
            3 -> Z6(W0.DISCONNECTED, q2.T0 ?: h0(
                graph.C(), graph.A(),
                0
            ).also { q2.T0 = it })
            // Cases 4 to 6 share the `h0` from `m`; only case 5 adds the `g(19)` value cached in
            // `t4`.
            4 -> o7(y7.CONNECTED, m(), null)
            5 -> o7(
                y7.CONNECTED_TO_SSID,
                m(),
                graph.t4 ?: com.explorestack.protobuf.adcom.g(19).also { graph.t4 = it })
            6 -> o7(y7.DISCONNECTED, m(), null)
            // ON and OFF share the same `F` instance cached in `R0`.
            7 -> Z6(T8.ON, graph.R0 ?: F(graph.C(), graph.A()).also { graph.R0 = it })
            8 -> Z6(T8.OFF, graph.R0 ?: F(graph.C(), graph.A()).also { graph.R0 = it })
            9 -> Z6(V3.CONNECTED, graph.I())
            10 -> Z6(V3.DISCONNECTED, graph.I())
            11 -> com.cyleren.v(graph.V0 ?: B2(0).also { graph.V0 = it })
            12 -> com.cyleren.v(graph.X0 ?: B2(1).also { graph.X0 = it }, 0.toByte())
            13 -> Z6(N.LOW, graph.L())
            14 -> Z6(N.OK, graph.L())
            15 -> Z6(R4.SCREEN_ON, graph.U())
            16 -> Z6(R4.SCREEN_OFF, graph.U())
            17, 18, 19, 20, 21, 22 -> {
                // Reverse lookup: picks the `e2` constant whose `d()` is this trigger; `first`
                // throws NoSuchElementException if none matches. Cases 31 to 59 use the same
                // lookup on their own enums.
                val stream = e2.values().first { it.d() == trigger }
                if (graph.b1 == null) {
                    if (graph.j1 == null) {
                        // The system audio service is fetched once into `j1` before the shared
                        // `j3` in `b1` is built.
                        graph.j1 = graph.a_4.getSystemService("audio") as AudioManager?
                    }
                    val parser = graph.A0()
                    val executor = graph.c()
                    graph.b1 = j3(graph.j1, parser, executor)
                }
                Z6(stream, graph.b1)
            }
            23 -> {
                // Improved and expired triggers get separate sources (`x1` and `y1`) even though
                // both are built from the same two inputs.
                if (graph.x1 == null) {
                    val locationSource = graph.t()
                    val settings = graph.v()
                    graph.x1 = t5(locationSource, settings)
                }
                Z6(G6.LOCATION_HAS_IMPROVED, graph.x1)
            }
            24 -> {
                if (graph.y1 == null) {
                    val locationSource = graph.t()
                    val settings = graph.v()
                    graph.y1 = k5(locationSource, settings)
                }
                Z6(G6.LOCATION_EXPIRED, graph.y1)
            }
            // Cases 25 to 28 differ only in the `e6` constant; all share the `g6` cached by `g`.
            25 -> g(e6.LOCATION_ENABLED_MANDATORY)
            26 -> g(e6.LOCATION_ENABLED_OPTIONAL)
            27 -> g(e6.LOCATION_DISABLED_MANDATORY)
            28 -> g(e6.LOCATION_DISABLED_OPTIONAL)
            // Cases 1, 29 and 30 wrap the same `f()` object with selectors 0, 1 and 2.
            29 -> com.cyleren.i(f(), 1)
            30 -> com.cyleren.i(f(), 2)
            31, 32, 33, 34, 35 -> {
                val accuracy = H0.values().first { it.g() == trigger }
                Z6(
                    graph.P0 ?: F(graph.n0())
                        .also { graph.P0 = it }, accuracy
                )
            }
            36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48 -> {
                val status = h7.values().first {
                    it.d() == trigger
                }
                Z6(status, graph.Q0 ?: U6(graph.z0().b(), graph.C())
                    .also { graph.Q0 = it })
            }
            49, 50, 51, 52, 53 -> {
                val state = k2.values().first {
                    it.d() == trigger
                }
                Z6(state, graph.c1_2 ?: F(graph.z0().b())
                    .also { graph.c1_2 = it })
            }
            54, 55 -> {
                val state = Y5.values().first {
                    it.d() == trigger
                }
                if (q2.V3 == null) {
                    // Which of `S5` or `r4` is used is fixed at the first build by `A0().e()`.
                    // Later calls reuse the static `q2.V3` whatever `e()` returns then.
                    q2.V3 = if (graph.A0().e()) {
                        S5(
                            graph.C(), graph.A(),
                            graph.y()
                        )
                    } else {
                        r4(
                            graph.C(), graph.A(),
                            graph.a_4.applicationContext
                        )
                    }
                }
                Z6(state, q2.V3)
            }
            56 -> {
                val rate = Q1.values().first { it.d() == trigger }
                if (graph.W3 == null) {
                    val source = graph.X()
                    graph.C()
                    graph.W3 = com.cyleren.u0(source, graph.A())
                }
                com.cyleren.v(rate, graph.W3)
            }
            57 -> com.cyleren.v(P3.WIFI_SCAN_AVAILABLE, graph.m4 ?: B2(2)
                .also { graph.m4 = it })
            58, 59 -> {
                val transmission = m5.values().first { it.d() == trigger }
                Z6(transmission, graph.e5.value)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Describes one segment, numbered 0, that starts at time 0 and spans the whole duration; its
     * URL is `target`.
     */
    override fun getAvailableSegmentCount(position: Long, durationUs: Long): Long = 1L
    override fun getDurationUs(position: Long, durationUs: Long): Long = durationUs
    override fun getFirstAvailableSegmentNum(position: Long, durationUs: Long): Long = 0L
    override fun getFirstSegmentNum(): Long = 0L
    /**
     * This value is ExoPlayer's TIME_UNSET (Long.MIN_VALUE + 1), so no next-segment time is
     * reported.
     */
    override fun getNextSegmentAvailableTimeUs(position: Long, durationUs: Long): Long = -9223372036854775807L
    override fun getSegmentCount(durationUs: Long): Long = 1L
    override fun getSegmentNum(position: Long, durationUs: Long): Long = 0L
    override fun getSegmentUrl(position: Long): io.bidmachine.media3.exoplayer.dash.manifest.j? =
        target as io.bidmachine.media3.exoplayer.dash.manifest.j?
    override fun getTimeUs(position: Long): Long = 0L

    /**
     * Throws with the property name while `target` is null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        val value = target
        if (value == null) {
            throw IllegalStateException("Property ${property.name} should be initialized before get.")
        }
        return value
    }

    /**
     * Each name must equal a `q9` constant name exactly. Unknown names give `h(null)`, which
     * returns null, so they are dropped. The list keeps input order, and duplicate names add
     * duplicate entries.
     */
    fun i(names: List<String>): ArrayList<p8> = ArrayList<p8>().apply {
        names.forEach { name ->
            val q = q9.values().firstOrNull {
                it.name == name
            }
            h(q)?.run(::add)
        }
    }

    override fun isExplicit(): Boolean = true

    /**
     * A statSize of -1 means the descriptor is not a regular file; it is closed before throwing.
     * Otherwise the returned channel's auto-close stream owns the descriptor.
     */
    override fun k(): FileChannel = (target as ParcelFileDescriptor).run {
        val fd = this
        return@run if (fd.statSize == -1L) {
            fd.close()
            throw IllegalArgumentException("Not a file: $fd")
        } else {
            ParcelFileDescriptor.AutoCloseInputStream(fd).channel
        }
    }

    /**
     * Caches in `graph.S0` the `h0` built with flag 1, the one that triggers 4 to 6 use.
     */
    fun m(): h0? {
        val graph = target as q2
        if (graph.S0 == null) {
            graph.S0 = h0(
                graph.C(),
                graph.A(), 1
            )
        }
        return graph.S0
    }

    /**
     * Hands the stream out once: `target` is cleared, so a second call returns null.
     */
    fun o(): InputStream? = (target as InputStream?).also {
        target = null
    }

    /**
     * Stores the v2300 ad in the v2100 object's concurrent map, keyed by field `a` of the scarads
     * request.
     */
    override fun onAdLoaded() {
        val holder = target as androidx.core.provider.m
        ((holder.d_3 as com.unity3d.scar.adapter.v2100.a).b_4 as ConcurrentHashMap<Any, Any>)
            .put(
                (holder.c_3 as com.unity3d.scar.adapter.common.scarads.c).a,
                holder.b as com.unity3d.scar.adapter.v2300.scarads.c
            )
    }

    /**
     * Builds error code 5 and sends it first to `o.D`, then to `n.b`, and finally calls
     * `n.onClose`; each of the three calls is skipped if its field is null.
     */
    override fun onCloseClick() {
        val error = io.bidmachine.iab.b(5, "Close button clicked")
        val controller = target as io.bidmachine.iab.mraid.u
        val measurer = controller.o
        if (measurer != null) {
            measurer.D(error)
        }
        val listener = controller.n
        if (listener != null) {
            listener.b(error)
        }
        val closeListener = controller.n
        if (closeListener != null) {
            closeListener.onClose()
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        com.here.oksse.a.a(target as com.here.oksse.a, e, null)
    }

    /**
     * Only the success branch reads events. Every exit from the loop returns, so the failure
     * report at the end runs only for unsuccessful responses.
     */
    override fun onResponse(call: Call, response: Response) {
        val successful = response.isSuccessful
        val eventSource = target as com.here.oksse.a
        if (successful) {
            val reader = androidx.compose.runtime.internal.b(eventSource, response.body!!.source())
            eventSource.e = reader
            val unit = TimeUnit.MILLISECONDS
            val source: Source? = reader.c_3 as BufferedSource?
            if (source != null) {
                // A timeout of 0 turns off okio's read timeout, so the stream may stay idle
                // indefinitely between events.
                source.timeout().timeout(0L, unit)
            }
            eventSource.a.onOpen(eventSource, response)
            // Reads event lines until the call is cancelled or reading fails
            while (true) {
                val activeCall = eventSource.d
                // Cancellation or a cleared call ends reading quietly, without a failure callback.
                if (activeCall == null || activeCall.isCanceled()) {
                    return
                }
                val currentReader = eventSource.e
                try {
                    // readUtf8LineStrict throws EOFException, an IOException, when the stream ends
                    // without a newline, so end of stream goes through the failure callback.
                    currentReader.E((currentReader.c_3 as BufferedSource).readUtf8LineStrict())
                    continue
                } catch (e: IOException) {
                    com.here.oksse.a.a(currentReader.f_3 as com.here.oksse.a, e, null)
                }
                return
            }
        }
        com.here.oksse.a.a(eventSource, IOException(response.message), response)
    }

    override fun onSuccess(result: Any?) {
        val response = result as InitResponse?
        val callback = target as t0
        val loader = callback.a
        // Resetting `h` to 0 makes the next failure start again from `u0.i`, and removing
        // `loader.d` drops any pending retry.
        loader.h = 0L
        io.bidmachine.core.j.b.removeCallbacks(loader.d)
        val listener = loader.g
        if (listener != null) {
            listener.onSuccess(response)
        }
        loader.c.eventFinish(
            TrackEventType.InitLoading, null as AdsType?, null as io.bidmachine.tracking.a?,
            null as io.bidmachine.utils.a?
        )
    }

    fun p(playlist: io.bidmachine.media3.exoplayer.hls.playlist.a) {
        androidx.compose.runtime.tooling.c.u((target as io.ktor.util.collections.b).a(playlist))
    }

    /**
     * Returns while any phase still in `g` is not loaded. Only the call that finds all of them
     * loaded runs `g()`, and it tells the listener only if `f(true)` returns true.
     */
    override fun q(adPhase: H) {
        val controller = target as d

        controller.a_4.log("onAdPhaseLoaded (%s)", false, adPhase)

        for (phase in controller.g as ConcurrentLinkedQueue<H>) {
            if (!phase.c_3.h()) {
                return
            }
        }
        controller.g()
        if (controller.f_3.f(true)) {
            controller.d.b()
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) { target = value }

    /**
     * Kind 27 reports itself as a NotNullProperty, showing the value or that it is not yet set.
     */
    override fun toString(): String = when (kind) {
        27 -> "NotNullProperty(" + (if (target != null) "value=$target" else "value not initialized yet") + ")"
        else -> super.toString()
    }

    companion object {

        // Takes the value of the registered entry whose "type" matches list[2], keyed by list[3]
        @JvmStatic
        fun j(list: List<*>, value: Any?, condition: T0): Pair<T0, Any?> {
            var outValue = value
            var outCondition = condition
            try {
                val type = list[2] as String?
                val key = list[3] as String?
                val array = JSONArray(value.toString())
                for (i in 0 until array.length()) {
                    val entry = JSONObject(array.get(i).toString())
                    if (entry.getBoolean("registered") && entry.getString("type") == type) {
                        val matched = T0(key, condition.b, condition.c)
                        try {
                            outValue = entry.get(key)
                        } catch (e: IndexOutOfBoundsException) {
                        } catch (e: JSONException) {
                        }
                        outCondition = matched
                        break
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
            } catch (e: JSONException) {
            }
            return Pair(outCondition, outValue)
        }

        @JvmStatic
        fun l(condition: T0, value: Any?): Boolean {
            if (value == null) {
                return false
            }
            val expected = condition.c
            return when (condition.b) {
                "=" -> value.toString() == expected.toString()
                "!=" -> value.toString() != expected.toString()
                "<", ">" -> {
                    var actualInt: Int? = null
                    var actualFloat: Float? = null
                    if (value.toString().toIntOrNull() != null) {
                        actualInt = value.toString().toIntOrNull()
                    } else if (value.toString().toFloatOrNull() != null) {
                        actualFloat = value.toString().toFloatOrNull()
                    } else return false
                    var expectedInt: Int? = null
                    var expectedFloat: Float? = null
                    if (expected.toString().toIntOrNull() != null) {
                        expectedInt = expected.toString().toIntOrNull()
                    } else if (expected.toString().toFloatOrNull() != null) {
                        expectedFloat = expected.toString().toFloatOrNull()
                    }
                    if (actualInt != null && expectedInt != null) {
                        if (condition.b == ">") {
                            actualInt > expectedInt
                        } else {
                            actualInt < expectedInt
                        }
                    } else if (actualFloat != null && expectedFloat != null) {
                        if (condition.b == ">") {
                            actualFloat > expectedFloat
                        } else {
                            actualFloat < expectedFloat
                        }
                    } else {
                        false
                    }
                }
                "contained", "in" -> value.toString().contains(expected.toString())
                else -> false
            }
        }

        // Takes the value of the entry whose "endpoint_type" equals list[2], keyed by list[3]
        @JvmStatic
        fun n(list: List<*>, value: Any?, condition: T0): Pair<T0, Any?> {
            // Unlike `j`, a missing key in the matched entry throws before either output is
            // assigned, so both inputs come back unchanged. The same happens when list[2] is not
            // an integer.
            var outValue = value
            var outCondition = condition
            try {
                val endpointType = Integer.parseInt(list[2] as String?)
                val key = list[3] as String?
                val array = JSONArray(value.toString())
                for (i in 0 until array.length()) {
                    val entry = array.get(i) as JSONObject
                    if ((entry.get("endpoint_type") as Int) == endpointType) {
                        outValue = entry.get(key)
                        outCondition = T0(key, condition.b, condition.c)
                        break
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
            } catch (e: JSONException) {
            } catch (e: NumberFormatException) {
            }
            return Pair(outCondition, outValue)
        }
    }
}
