package com.google.android.exoplayer2.text.dvb

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.media3.common.MediaLibraryInfo

import com.google.android.exoplayer2.source.t
import com.google.common.base.m
import com.google.common.collect.p0
import com.google.protobuf.InvalidProtocolBufferException
import com.cyleren.B3
import com.cyleren.E3
import com.cyleren.T1
import com.cyleren.h8
import com.moloco.sdk.internal.A
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.z
import com.tappx.a.J0
import com.tappx.a.z7

import io.bidmachine.AdListener
import io.bidmachine.AdView
import io.bidmachine.ViewAd
import io.bidmachine.ViewAdObject
import io.bidmachine.iab.mraid.i
import io.bidmachine.iab.mraid.l
import io.bidmachine.iab.mraid.v
import io.bidmachine.media3.exoplayer.w
import io.bidmachine.rendering.internal.controller.H
import io.bidmachine.rendering.internal.view.k
import io.bidmachine.rendering.model.Q
import io.grpc.internal.s0
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.http.u
import io.reactivex.functions.Function

import java.net.UnknownHostException
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

import kotlin.reflect.KType
import kotlin.reflect.typeOf

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.select.r

/**
 * One holder serves many unrelated callback interfaces, and each override casts `delegate` to the
 * type it needs. The constructor used must match the callbacks that will fire, or the cast throws
 * ClassCastException.
 */
class h : com.google.android.exoplayer2.text.g,
    com.google.firebase.crashlytics.internal.analytics.b,
    com.google.firebase.crashlytics.internal.breadcrumbs.a,
    B3, J0, AdListener<ViewAd>, io.bidmachine.internal.utils.visibility.g, v,
    io.bidmachine.nativead.tasks.h, io.bidmachine.rendering.c,
    io.bidmachine.rendering.internal.screenshot.b,
    io.bidmachine.rendering.internal.controller.f, s0,
    Function<MutableList<Any?>, MutableList<Any?>>, r {

    @JvmField
    var delegate: Any? = null

    /**
     * Type 17 gives a CopyOnWriteArrayList and 22 an AtomicLong. Any other value gives
     * hls.c(false, 5, 1.0f, 2).
     */
    constructor(type: Int) {
        delegate = when (type) {
            17 -> CopyOnWriteArrayList<Any?>()
            22 -> AtomicLong()
            else -> androidx.media3.exoplayer.hls.c(false, 5, 1.0f, 2)
        }
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * The bundle is copied, so later changes to the caller's bundle do not show here. A null
     * bundle throws with message "data".
     */
    constructor(bundle: Bundle?) {
        if (bundle == null) {
            throw NullPointerException("data")
        }
        delegate = Bundle(bundle)
    }

    /**
     * `delegate` stays null until n() sets it, and k() drops events while it is null.
     */
    constructor()

    override fun y(view: io.bidmachine.iab.mraid.u) {
        l.a("MraidInterstitial", "ViewListener - onLoaded")
        val interstitial = delegate as i
        interstitial.f = true
        interstitial.e?.g(interstitial)
    }

    override fun h(error: m) {
        (delegate as io.bidmachine.rendering.internal.adform.html.b).B(error)
    }

    override fun u(view: io.bidmachine.iab.mraid.u, privacySheet: Q) {
        l.a(
            "MraidInterstitial",
            "ViewListener - onOpenPrivacySheet (%s)",
            privacySheet.toString()
        )
        val interstitial = delegate as i
        interstitial.e?.f(interstitial, privacySheet)
    }

    override fun B(
        view: io.bidmachine.iab.mraid.u,
        data: String?,
        handler: io.bidmachine.iab.utils.j?
    ) {
        l.a("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", data)
        (delegate as i).e?.m(data, handler)
    }

    override fun G(
        view: io.bidmachine.iab.mraid.u,
        data: String?,
        handler: io.bidmachine.iab.utils.j?
    ) {
        l.a("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", data)
        (delegate as i).e?.h(data, handler)
    }

    override fun l(
        view: io.bidmachine.iab.mraid.u,
        url: String?,
        handler: io.bidmachine.iab.utils.j?
    ) {
        l.a("MraidInterstitial", "ViewListener - onOpenBrowser (%s)", url)
        (delegate as i).e?.i(url, handler)
    }

    override fun f(url: String?) {
        l.a("MraidInterstitial", "ViewListener - onPlayVideo (%s)", url)
        val listener = (delegate as i).e
    }

    override fun onShown() {
        l.a("MraidInterstitial", "ViewListener - onShown")
        val interstitial = delegate as i
        interstitial.b.set(true)
        interstitial.e?.onShown()
    }

    /**
     * i.b runs first, then flag g ensures the listener's l is called at most once however often
     * close fires. Only when i_3 is set does close also call d().
     */
    override fun onClose() {
        l.a("MraidInterstitial", "ViewListener - onClose")
        val interstitial = delegate as i
        i.b(interstitial)
        if (!interstitial.g) {
            interstitial.g = true
            interstitial.e?.l(interstitial)
            if (interstitial.i_3) {
                interstitial.d()
            }
        }
    }

    override fun c(error: io.bidmachine.iab.b) {
        l.a("MraidInterstitial", "ViewListener - onExpired (%s)", error)
        (delegate as i).e?.c(error)
    }

    /**
     * A show failure resets f and sets h, then goes through the interstitial's own c(). A load
     * failure, below, calls the listener directly.
     */
    override fun b(error: io.bidmachine.iab.b) {
        l.a("MraidInterstitial", "ViewListener - onShowFailed (%s)", error)
        val interstitial = delegate as i
        i.b(interstitial)
        interstitial.f = false
        interstitial.h = true
        interstitial.c(error)
    }

    override fun a(error: io.bidmachine.iab.b) {
        l.a("MraidInterstitial", "ViewListener - onLoadFailed (%s)", error)
        val interstitial = delegate as i
        i.b(interstitial)
        interstitial.f = false
        interstitial.h = true
        interstitial.e?.a(error)
    }

    override fun onAdLoadFailed(ad: ViewAd, error: io.bidmachine.utils.a) {
        val adView = delegate as AdView
        adView.externalListener?.onAdLoadFailed(adView, error)
    }

    /**
     * The external listener hears of the load before performShow runs.
     */
    override fun onAdLoaded(ad: ViewAd) {
        val adView = delegate as AdView
        adView.externalListener?.onAdLoaded(adView)
        adView.performShow()
    }

    override fun onAdShowFailed(ad: ViewAd, error: io.bidmachine.utils.a) {
        val adView = delegate as AdView
        adView.externalListener?.onAdShowFailed(adView, error)
    }

    override fun onAdImpression(ad: ViewAd) {
        val adView = delegate as AdView
        adView.externalListener?.onAdImpression(adView)
    }

    override fun onAdClicked(ad: ViewAd) {
        val adView = delegate as AdView
        adView.externalListener?.onAdClicked(adView)
    }

    override fun onAdExpired(ad: ViewAd) {
        val adView = delegate as AdView
        adView.externalListener?.onAdExpired(adView)
    }

    override fun d(controller: H, error: m) {
        (delegate as k).a.log("onAdPhaseFailToLoad (%s) - %s", true, controller, error)
        controller.n()
    }

    /**
     * Order matters here: the controller is bound to the view and gets its i before the
     * placeholder-loaded step is handed to io.bidmachine.rendering.utils.c.c.
     */
    override fun q(controller: H) {
        val view = delegate as k
        view.a.log("onAdPhaseLoaded (%s)", false, controller)
        controller.c(view)
        controller.i = com.google.firebase.crashlytics.internal.analytics.c(view, 25)
        view.a.log("notifyPlaceholderLoaded", false)
        io.bidmachine.rendering.utils.c.c(io.bidmachine.rendering.internal.view.i(view, 1))
    }

    override fun i() {
        val viewAdObject = delegate as ViewAdObject
        viewAdObject.processCallback.processVisibilityTrackerImpression()
    }

    /**
     * Text nodes are appended as they are. Before an element with flag bit 4 or a br, a space is
     * added only when text already exists and v.M(sb) is false, so output never starts with a
     * space.
     */
    override fun p(node: org.jsoup.nodes.o, depth: Int) {
        val sb = delegate as StringBuilder
        if (node is org.jsoup.nodes.v) {
            org.jsoup.nodes.j.L(sb, node)
            return
        }
        if (node is org.jsoup.nodes.j) {
            if (sb.length > 0 && ((node.d.d and 4) != 0 ||
                        node.v("br")) && !org.jsoup.nodes.v.M(sb)
            ) {
                sb.append(' ')
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val uri = result as Uri
        io.bidmachine.rendering.utils.c.c(
            io.bidmachine.rendering.internal.adform.video.c(
                0,
                delegate as io.bidmachine.rendering.internal.adform.html.b,
                uri
            )
        )
    }

    // Downscales the screenshot and hands it to every detection algorithm.
    override fun a(bitmap: Bitmap) {
        val brokenCreativeDetector = delegate as io.bidmachine.rendering.internal.detector.brokencreative.b
        if (brokenCreativeDetector.a_4.get()) {
            try {
                bitmap.recycle()
            } catch (ignored: Throwable) {
            }
            return
        }
        val scale = brokenCreativeDetector.c
        var downsizedBitmap: Bitmap
        if (scale > 1.0) {
            var scaled: Bitmap? = null
            try {
                scaled = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / scale).toInt(),
                    (bitmap.height / scale).toInt(),
                    true
                )
            } catch (ignored: Throwable) {
            }
            downsizedBitmap = scaled ?: bitmap
        } else {
            downsizedBitmap = bitmap
        }
        // Only when a new scaled copy exists is the source freed, because otherwise the detectors
        // still need it.
        if (downsizedBitmap != bitmap) {
            try {
                bitmap.recycle()
            } catch (ignored: Throwable) {
            }
        }
        val stopped = brokenCreativeDetector.a_4
        if (stopped.get()) {
            try {
                downsizedBitmap.recycle()
            } catch (ignored: Throwable) {
            }
            return
        }
        val tasks = brokenCreativeDetector.d.map { algorithm ->
            io.bidmachine.rendering.internal.detector.brokencreative.a(
                algorithm,
                downsizedBitmap,
                androidx.compose.foundation.layout.k(brokenCreativeDetector, 6)
            )
        }
        // All tasks go into the pending set before any is submitted. A task that f refuses is
        // removed again, and when that empties the set the final callback e runs with i, unless
        // stopped.
        val pending = brokenCreativeDetector.h
        pending.addAll(tasks)
        for (task in tasks) {
            if (!brokenCreativeDetector.f.a(task)) {
                pending.remove(task)
                if (pending.isEmpty() && !stopped.get()) {
                    brokenCreativeDetector.e.invoke(brokenCreativeDetector.i)
                }
            }
        }
    }

    override fun a(result: Any?) {
        (delegate as z7).a()
    }

    /**
     * Reports the current result i at once, but only while the detector is not stopped.
     */
    override fun a() {
        val brokenCreativeDetector = delegate as io.bidmachine.rendering.internal.detector.brokencreative.b
        if (brokenCreativeDetector.a_4.get()) {
            return
        }
        brokenCreativeDetector.e.invoke(brokenCreativeDetector.i)
    }

    override fun j(
        task: io.bidmachine.nativead.tasks.o,
        videoUri: Uri?,
        vastData: io.bidmachine.iab.vast.i?
    ) {
        io.bidmachine.core.a.d("MediaView video is loaded")
        val nativeMediaView = delegate as io.bidmachine.nativead.view.d
        val nativeMediaData = nativeMediaView.nativeMediaData
        if (nativeMediaData != null) {
            (nativeMediaData as io.bidmachine.nativead.f).m = videoUri
        }
        val nativeMediaData1 = nativeMediaView.nativeMediaData
        if (nativeMediaData1 != null) {
            (nativeMediaData1 as io.bidmachine.nativead.f).n = vastData
        }
        nativeMediaView.g()
    }

    override fun o(task: io.bidmachine.nativead.tasks.o) {
        io.bidmachine.core.a.d("MediaView video is not loaded")
        val nativeMediaView = delegate as io.bidmachine.nativead.view.d
        nativeMediaView.l(1)
        nativeMediaView.s = false
    }

    fun isProviderEnabled(provider: String): Boolean {
        val locationManager = delegate as LocationManager?
        return locationManager != null &&
                locationManager.isProviderEnabled(provider)
    }

    fun isHlsEnabled(): Boolean {
        return p0.K(h8.MEDIA3_HLS.a())
    }

    fun isDashEnabled(): Boolean {
        return p0.K(h8.MEDIA3_DASH.a())
    }

    fun updatePlaybackPosition() {
        val mediaSource = delegate as io.bidmachine.media3.exoplayer.dash.i
        // Flag c and value d are read under the lock on a.b so they agree. When c is false,
        // -9223372036854775807 is stored instead.
        val offset = synchronized(io.bidmachine.media3.exoplayer.util.a.b) {
            if (io.bidmachine.media3.exoplayer.util.a.c) io.bidmachine.media3.exoplayer.util.a.d
            else -9223372036854775807L
        }
        mediaSource.L = offset
        mediaSource.x(true)
    }

    /**
     * Only a view that is attached is hidden, but a(0) is always called on the delegate.
     */
    fun dismissView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (delegate as com.google.android.material.snackbar.h).a(0)
    }

    fun getLocalizationKey(key: String): String? {
        return getParam(key + "_loc_key")
    }

    /**
     * Each entry is read with optString, so numbers become their text form. An empty array gives
     * an empty array, not null.
     */
    fun getLocalizationArgs(key: String): Array<out Any?>? {
        val jsonArray = getJsonArrayParam(key + "_loc_args")
            ?: return null
        val jsonLen = jsonArray.length()
        val argsArray = arrayOfNulls<String>(jsonLen)
        for (index in 0 until jsonLen) {
            argsArray[index] = jsonArray.optString(index)
        }
        return argsArray
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key.
    fun getParam(key: String): String? {
        val bundle = delegate as Bundle
        var lookupKey = key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val fallbackKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(fallbackKey)) {
                lookupKey = fallbackKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    override fun apply(items: MutableList<Any?>): MutableList<Any?> {
        @Suppress("UNCHECKED_CAST")
        Collections.sort(items, delegate as Comparator<Any?>)
        return items
    }

    /**
     * The same cue list is returned for every time. With one event at 0 and no next index, it
     * never changes during playback.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        return delegate as List<Any?>
    }

    override fun getEventTime(index: Int): Long {
        return 0L
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        return -1
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * Each event becomes "$A$:" plus its JSON, stamped with the milliseconds elapsed since core.d.
     * An event that cannot be serialized is logged and dropped.
     */
    override fun k(bundle: Bundle, name: String) {
        val handler = delegate as com.google.firebase.crashlytics.internal.common.m?
        if (handler != null) {
            try {
                val message = "\$A\$:" + toJsonEvent(bundle, name)
                val core = handler.a
                val timestamp = System.currentTimeMillis() - core.d
                core.o.a.a(com.google.firebase.crashlytics.internal.common.l(core, timestamp, message, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Counts one more event on the shared AtomicLong.
     */
    override fun g() {
        (delegate as AtomicLong).getAndAdd(1L)
    }

    /**
     * After an element with flag bit 4, a space is added when the node from w() is text or an
     * element without that bit, unless v.M(sb) holds.
     */
    override fun m(node: org.jsoup.nodes.o, depth: Int) {
        if (node is org.jsoup.nodes.j) {
            val next = node.w()
            if ((node.d.d and 4) == 0) {
                return
            }
            if (next !is org.jsoup.nodes.v) {
                if (next !is org.jsoup.nodes.j) {
                    return
                }
                if ((next.d.d and 4) != 0) {
                    return
                }
            }
            val sb = delegate as StringBuilder
            if (!org.jsoup.nodes.v.M(sb)) {
                sb.append(' ')
            }
        }
    }

    /**
     * Replaces any earlier receiver. Passing null stops breadcrumb events.
     */
    override fun n(receiver: com.google.firebase.crashlytics.internal.common.m?) {
        delegate = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * A literal value is tried first, then a string resource named by "<key>_loc_key". A missing
     * resource or a format-argument mismatch yields null, and without "_loc_args" the resource is
     * returned unformatted.
     */
    fun getLocalizedString(
        packageName: String?,
        r: Resources,
        key: String
    ): String? {
        val value = getParam(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val localizationKey = getLocalizationKey(key)
        if (!TextUtils.isEmpty(localizationKey)) {
            val resourceId = r.getIdentifier(localizationKey, "string", packageName)
            if (resourceId == 0) {
                Log.w(
                    "NotificationParams",
                    stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
                return null
            }
            val locArgs = getLocalizationArgs(key)
                ?: return r.getString(resourceId)
            try {
                return r.getString(resourceId, *locArgs)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(locArgs) +
                            " Default value will be used.",
                    e
                )
                return null
            }
        }
        return null
    }

    /**
     * The copy keeps only keys starting with "google.c.a." and the key "from". Removal happens on
     * the copy while iterating the original's key set.
     */
    fun copyFilteredExtras(): Bundle {
        val extras = delegate as Bundle
        val filteredExtras = Bundle(extras)
        for (key in extras.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filteredExtras.remove(key)
            }
        }
        return filteredExtras
    }

    // Picks the settings transform for the version in the JSON, defaulting for unknown versions.
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): com.google.firebase.crashlytics.internal.settings.b {
        val version = json.getInt("settings_version")
        val transform: com.google.firebase.crashlytics.internal.settings.c
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                        ". Using default settings values.",
                null
            )
            transform = com.explorestack.protobuf.adcom.f()
        } else {
            transform = com.explorestack.protobuf.adcom.g(10)
        }
        return transform.j(delegate as com.explorestack.protobuf.adcom.i, json)
    }

    /**
     * Probes run newest first, so the first method found decides the version. The result is ""
     * when DASH is absent or no probe matches.
     */
    fun getDashVersion(): String {
        if (isDashEnabled()) {
            if (p0.M(h8.MEDIA3_DASH_MEDIA_PERIOD.a(), "maybeUpdateFormatsForParsedText")) {
                return "1.3"
            }
            val dash = h8.MEDIA3_DASH
            if (p0.L(dash.a(), "subtitleParserFactory")) {
                return "1.2"
            }
            if (p0.L(dash.a(), "minLiveStartPositionUs")) {
                return "1.1"
            }
            if (p0.M(h8.MEDIA3_DASH_MANIFEST_PARSER.a(), "parseDtsxChannelConfiguration")) {
                return "1.0"
            }
        }
        return ""
    }

    /**
     * Same newest-first probing for HLS, partly on its nested Factory class. Returns "" when
     * nothing matches.
     */
    fun getHlsVersion(): String {
        if (isHlsEnabled()) {
            val hls = h8.MEDIA3_HLS
            if (p0.M(hls.a() + "\$Factory", "setSubtitleParserFactory")) {
                return "1.3"
            }
            if (p0.M(hls.a(), "canUpdateMediaItem")) {
                return "1.2"
            }
            if (p0.M(hls.a() + "\$Factory", "setCmcdConfigurationFactory")) {
                return "1.1"
            }
            if (p0.M(hls.a(), "getMediaItem")) {
                return "1.0"
            }
        }
        return ""
    }

    /**
     * At least two entries are required. Non-numeric entries become 0 through optLong.
     */
    fun getVibrateTimings(): LongArray? {
        val vibrateTimingsJson = getJsonArrayParam("gcm.n.vibrate_timings")
            ?: return null
        return try {
            if (vibrateTimingsJson.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = vibrateTimingsJson.length()
            val vibrateTimings = LongArray(length)
            for (index in 0 until length) {
                vibrateTimings[index] = vibrateTimingsJson.optLong(index)
            }
            vibrateTimings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $vibrateTimingsJson. Skipping setting vibrateTimings."
            )
            null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $vibrateTimingsJson. Skipping setting vibrateTimings."
            )
            null
        }
    }

    /**
     * An absent value gives null, and an unparseable one logs and gives null.
     */
    fun getEventTimeParam(): Long? {
        val value = getParam("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            try {
                return java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + value + ") into a long"
                )
                return null
            }
        }
        return null
    }

    /**
     * Exactly three entries are required: a color string, then two ints that become 0 when not
     * numeric. A color that parses to -16777216 is rejected. Any failure logs and returns null.
     */
    fun getLightSettings(): IntArray? {
        val lightSettings = getJsonArrayParam("gcm.n.light_settings")
            ?: return null
        val result = IntArray(3)
        try {
            if (lightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = Color.parseColor(lightSettings.optString(0))
            if (color == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            result[0] = color
            result[1] = lightSettings.optInt(1)
            result[2] = lightSettings.optInt(2)
            return result
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: $lightSettings. Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: $lightSettings. " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * An absent or empty value gives null, and malformed JSON gives null after a warning.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        val value = getParam(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripPrefix(key) + ": " + value + ", falling back to default"
                )
                return null
            }
        }
        return null
    }

    override fun d(): Long {
        return (delegate as t).g
    }

    override fun getTrackType(): Int {
        return (delegate as t).b
    }

    override fun c(): Long {
        return (delegate as t).f
    }

    override fun e(): Boolean {
        return (delegate as ViewAdObject).processCallback.processVisibilityTrackerShown()
    }

    override fun b(): E3 {
        return T1((delegate as t).c)
    }

    override fun a_5(): Int {
        return (delegate as t).a
    }

    /**
     * True for "1" or any casing of "true". Absent keys give false.
     */
    fun getBooleanParam(key: String): Boolean {
        val value = getParam(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * An absent value gives null, and an unparseable one logs and gives null.
     */
    fun getIntegerParam(key: String): Int? {
        val value = getParam(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripPrefix(key) + "(" + value + ") into an int"
                )
                return null
            }
        }
        return null
    }

    companion object {

        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                    "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Values go in through JSONObject.put, which throws JSONException for non-finite doubles.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonEvent(
            b: Bundle,
            s: String
        ): String {
            val json = JSONObject()
            val params = JSONObject()
            for (key in b.keySet()) {
                params.put(key, b.get(key))
            }
            json.put("name", s)
            json.put("parameters", params)
            return json.toString()
        }

        /**
         * Only the "gcm.n." prefix is removed, for use in log messages. Other keys pass through
         * unchanged.
         */
        @JvmStatic
        fun stripPrefix(s: String): String {
            return if (s.startsWith("gcm.n.")) {
                s.substring("gcm.n.".length)
            } else s
        }

        // Posts the bid token request and maps the response or the failure to a result.
        @JvmStatic
        suspend fun fetchBidToken(api: h, url: String): Any {
            val response: io.ktor.client.statement.c
            try {
                val client = api.delegate as io.ktor.client.c
                val request = io.ktor.client.request.c()
                val headers = request.c
                request.b_4 = io.ktor.http.r.c
                io.ktor.client.request.e.a(request, url)
                val osVersion = Build.VERSION.RELEASE
                io.bidmachine.util.conversion.a.e(headers, null)
                val contentType = io.ktor.http.b.b.toString()
                headers.y0(contentType)
                val contentTypeValues = headers.Z("Content-Type")
                contentTypeValues.clear()
                contentTypeValues.add(contentType)
                request.d = (com.moloco.sdk.c.h().build() as com.moloco.sdk.c).toByteArray()
                // If reflective type lookup fails, the body type is passed without a KType.
                val bodyType: KType? = try {
                    typeOf<ByteArray>()
                } catch (ignored: Throwable) {
                    null
                }
                request.a(io.ktor.util.reflect.a(ByteArray::class, bodyType))
                com.bumptech.glide.c.b(request, 2800L)
                request.b_4 = io.ktor.http.r.c
                response = w(28, request, client).Q() as io.ktor.client.statement.c
            } catch (e: HttpRequestTimeoutException) {
                MolocoLogger.error("BidTokenApi", "Request timeout exception", e)
                return z(com.moloco.sdk.internal.n("bidtoken request failed due to timeout", -101))
            } catch (e: UnknownHostException) {
                MolocoLogger.error("BidTokenApi", "Unknown Host Request exception", e)
                return z(
                    com.moloco.sdk.internal.n(
                        "bidtoken request failed due to not being able to connect to host",
                        -102
                    )
                )
            } catch (e: Exception) {
                MolocoLogger.error("BidTokenApi", "Bid Token API Request exception", e)
                return z(com.moloco.sdk.internal.n("bidtoken request failed due to unknown exception", -100))
            }
            if (response.e() != u.c) {
                return z(com.moloco.sdk.internal.n("bidtoken request failed", response.e().a))
            }
            try {
                val call = response.a()
                val bodyType: KType? = try {
                    typeOf<ByteArray>()
                } catch (ignored: Throwable) {
                    null
                }
                val bytes = call.a(io.ktor.util.reflect.a(ByteArray::class, bodyType)) as ByteArray
                val token = com.moloco.sdk.g.l(bytes)
                return A(
                    com.moloco.sdk.internal.services.bidtoken.l(
                        token.h(),
                        token.j(),
                        if (token.k()) com.moloco.sdk.internal.services.bidtoken.f(token.i().i())
                        else com.moloco.sdk.internal.services.bidtoken.e.a
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                return z(com.moloco.sdk.internal.n("Bidtoken parsing failed. Reason: $e", 400))
            }
        }

        @JvmStatic
        fun getMediaLibVersionInt(): Int {
            return try {
                val clazz = Class.forName(MediaLibraryInfo::class.java.name)
                clazz.getDeclaredField("VERSION_INT").getInt(clazz)
            } catch (ignored: Exception) {
                0
            } catch (ignored: NoClassDefFoundError) {
                0
            }
        }

        @JvmStatic
        fun getMediaLibVersion(): String? {
            return try {
                val clazz = Class.forName(MediaLibraryInfo::class.java.name)
                clazz.getDeclaredField("VERSION").get(clazz) as String?
            } catch (ignored: Exception) {
                null
            } catch (ignored: NoClassDefFoundError) {
                null
            }
        }
    }
}
