/*
 * Combines many unrelated roles in one class: the constructor sets kind, and primary and secondary
 * hold the two objects that role needs. Methods cast those fields back to the types their matching
 * constructor stored, so calling a method on an instance of another kind generally fails with
 * ClassCastException. The roles include a tagged logger with a listener list, a stored SdkConfig
 * restored from a key-value backup, JSON mappers for UDP test and server selection settings,
 * forwarding of ad renderer callbacks, and a lifecycle observer holder. Another role runs a
 * one-time legacy database migration and then launches the SDK when consent and a secret are
 * present.
 */
package com.cyleren

import android.content.Context
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.NoWhenBranchMatchedException
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements several callback and factory interfaces at once, and kind decides which of them work.
 * createDataSource needs kind 29, destroy needs kind 20, and run needs kind 5.
 */
class SdkMultiHelper : BackgroundTask, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p_2, com.tappx.a.k4, com.tappx.a.k8, com.tappx.a.e2,
    io.bidmachine.media3.datasource.e {

    // Selects the role this instance plays; each constructor sets it.
    @JvmField
    val kind: Int

    /**
     * Holds the first object of the current role. Its runtime type depends on kind and is
     * recovered by a cast in each method, so storing a different type here breaks those casts.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the second object of the current role. For kind 2 it is mutable state: loadConfig
     * replaces it with the current SdkConfig.
     */
    @JvmField
    var secondary: Any? = null

    companion object {
        /**
         * A single threshold shared by every instance. A value of 0 turns off console output in
         * log. setLogLevel changes it for all instances at once, and it starts at 4, the same
         * level logException uses.
         */
        @JvmField
        var logLevel: Int = 4
    }

    /**
     * Generic constructor that stores both objects in the order given, with no setup.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The first argument becomes secondary and the second becomes primary, the reverse of the
     * generic constructor. The Boolean is not read.
     */
    constructor(primary: Any?, secondary: Any?, uniqueSuffix: Boolean, kind: Int) {
        this.kind = kind
        this.secondary = primary
        this.primary = secondary
    }

    /**
     * For kind 29, keeps the application context and an upstream factory for createDataSource. Any
     * other kind keeps the given context in secondary, where getUserAgent reads it.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                val dataSourceFactory = androidx.compose.runtime.k0(7)
                // Using the application context means this object does not keep a shorter-lived
                // caller context, such as an Activity, reachable.
                this.primary = context.applicationContext
                this.secondary = dataSourceFactory
            }
            else -> {
                this.secondary = context
            }
        }
    }

    /**
     * Kind 20 registers the observer on the lifecycle right away. Both objects are kept so that
     * destroy can remove this same observer later.
     */
    constructor(lifecycle: androidx.lifecycle.s, first: androidx.activity.H, second: androidx.activity.H) {
        this.kind = 20
        this.primary = lifecycle
        val observer = androidx.activity.h(4, first, second)
        this.secondary = observer
        lifecycle.addObserver(observer)
    }

    /**
     * Kind 5, used by run. It keeps the locator and a string decoded through the locator's own
     * decoder, which run passes to a check together with "com.cyleren.sdk".
     */
    constructor(dispatcher: SdkServiceLocator) {
        this.kind = 5
        this.primary = dispatcher
        this.secondary = dispatcher.stringDecoder().decode("+4eqNSNlnk0uKEVP+J6gQocIOIgPVJku1cJQKA4g2hk=")
    }

    /**
     * Kind 2 starts from a placeholder config so that secondary is never null, then loadConfig
     * replaces it if a stored backup parses.
     */
    constructor(components: ServiceLocator) {
        this.kind = 2
        this.primary = components
        // The placeholder has an empty id, version -1 and TaskLists.EMPTY, so isConfigValid
        // rejects it on every count.
        this.secondary = SdkConfig("", -1, -1, "", "", ConfigUtils.defaultValues(), TaskSettings(TaskOptions(), TaskLists.EMPTY, true))
        loadConfig()
    }

    constructor(recorder: com.moloco.sdk.acm.recorder.c) {
        this.kind = 6
        this.primary = recorder
        this.secondary = AtomicBoolean(false)
    }

    constructor(
        adShowListener: AdShowListener,
        timeProvider: com.moloco.sdk.internal.services.t,
        eventsService: com.moloco.sdk.internal.services.events.c,
        firstTracker: com.moloco.sdk.internal.publisher.c0,
        secondTracker: com.moloco.sdk.internal.publisher.c0,
        adFormatType: AdFormatType,
        recorder: com.moloco.sdk.acm.recorder.c
    ) {
        this.kind = 10
        // secondary keeps the raw listener, while primary holds the object built from all seven
        // arguments, which forwardResult, onAdShow and onAdDismiss cast and call.
        this.primary = io.reactivex.exceptions.a.b(adShowListener, timeProvider, eventsService, firstTracker, secondTracker, adFormatType, recorder)
        this.secondary = adShowListener
    }

    constructor(
        bannerAdShowListener: BannerAdShowListener,
        timeProvider: com.moloco.sdk.internal.services.t,
        eventsService: com.moloco.sdk.internal.services.events.c,
        firstTracker: com.moloco.sdk.internal.publisher.G,
        secondTracker: com.moloco.sdk.internal.publisher.G,
        adFormatType: AdFormatType,
        recorder: com.moloco.sdk.acm.recorder.c
    ) {
        this.kind = 9
        // The banner variant of kind 10, with the same layout: the built object in primary and the
        // raw banner listener in secondary.
        this.primary = io.reactivex.exceptions.a.b(bannerAdShowListener, timeProvider, eventsService, firstTracker, secondTracker, adFormatType, recorder)
        this.secondary = bannerAdShowListener
    }

    /**
     * Kind 28 logger. The tag becomes the Android log tag, and the list is a copy-on-write list,
     * so log can iterate it while other threads add or remove entries.
     */
    constructor(tag: String) {
        this.kind = 28
        this.primary = tag
        this.secondary = CopyOnWriteArrayList<Any?>()
    }

    constructor(items: List<*>, other: SdkMultiHelper?, recorder: com.moloco.sdk.acm.recorder.c) {
        // Kind 8 keeps only the item list and the recorder.
        this.kind = 8
        this.primary = items
        this.secondary = recorder
    }

    constructor(adState: kotlinx.coroutines.flow.C0<Any?>, scope: io.ktor.http.cio.a) {
        // For kind 19, secondary becomes the fallback flow that l returns when the state value is
        // null.
        this.kind = 19
        this.primary = adState
        val transform = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.e(2, null)
        kotlinx.coroutines.flow.p0.A(
            com.garlano.ituner.media.service2.dependencies.metadata.MappedFlow(adState, transform, 9),
            scope,
            kotlinx.coroutines.flow.s0.a,
            null
        )
        this.secondary = kotlinx.coroutines.flow.p0.c(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.e.a)
    }

    /**
     * Kind 27 gets an empty HashMap in primary. Every other kind leaves both fields null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            27 -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = null
            }
            else -> {}
        }
    }

    /**
     * Builds the text only when it will be used, meaning when the console check passes or
     * listeners exist. The message level and logLevel both go through the same conversion before
     * they are compared, and the message prints when the converted threshold is not above the
     * converted message level.
     */
    fun log(tag: String, message: String?, level: Int, vararg args: Any?) {
        // A null or empty message returns at once, with no console output and no listener check.
        if (!TextUtils.isEmpty(message)) {
            var shouldPrint = false
            if (SdkMultiHelper.logLevel != 0) {
                val messageLevel = com.moloco.sdk.internal.u.a(level)
                val logLevel = com.moloco.sdk.internal.u.a(SdkMultiHelper.logLevel)
                if (logLevel <= messageLevel) {
                    shouldPrint = true
                }
            }
            val logListeners = this.secondary as CopyOnWriteArrayList<*>
            // Read once, so the outer check and the listener branch below use the same answer even
            // if the list changes in between.
            val listenersEmpty = logListeners.isEmpty()
            if (shouldPrint || !listenersEmpty) {
                var logMessage = "[$tag] $message"
                // The tagged text serves as the format string. For example, tag "Net", message
                // "took %d ms" and args 12 give "[Net] took 12 ms".
                if (args.isNotEmpty()) {
                    try {
                        // If formatting fails, including when the tag or message holds a stray '%'
                        // that does not match args, the unformatted tagged text is kept.
                        logMessage = String.format(logMessage, *args)
                    } catch (t: Throwable) {
                    }
                }
                if (shouldPrint) {
                    // The instance tag from the constructor is the Android log tag, and the tag
                    // argument appears only inside the text.
                    val logTag = this.primary as String
                    // The console method is picked by a table lookup on the message level. A
                    // result other than 1, 2 or 3 prints nothing, even when shouldPrint is true.
                    when (io.bidmachine.iab.utils.q.a[androidx.compose.animation.core.f.g(level)]) {
                        1 -> Log.d(logTag, logMessage)
                        2 -> Log.e(logTag, logMessage)
                        3 -> Log.w(logTag, logMessage)
                    }
                }
                if (!listenersEmpty) {
                    val iterator = logListeners.iterator()
                    if (iterator.hasNext()) {
                        throw android.support.v4.media.n.g(iterator)
                    }
                }
            }
        }
    }

    fun forwardResult(result: com.moloco.sdk.internal.r) {
        (this.primary as com.moloco.sdk.internal.publisher.n0).a(result)
    }

    /**
     * Logs only the exception's toString at level 4; the stack trace is not included.
     */
    fun logException(tag: String, exception: Throwable) {
        log(tag, exception.toString(), 4)
    }

    /**
     * Restores the config from the "sdk_config_json-back" key when it parses. On a parse failure
     * it deletes that key, writes -1 under "back", and falls through to the placeholder. When no
     * backup is stored it goes straight to the placeholder.
     */
    fun loadConfig() {
        val components = this.primary as ServiceLocator
        val backupConfigJson = components.keyValueStore().getString("sdk_config_json-back", null)
        if (backupConfigJson != null) {
            val result = components.configMapper().parseConfig(backupConfigJson)
            // Returning here keeps the placeholder below from overwriting a config that parsed.
            if (result is ParseSuccess) {
                val storedConfig = result.value
                this.secondary = storedConfig
                Objects.toString(storedConfig)
                return
            }
            // The parse result must be either ParseSuccess or ParseFailure; any other subtype
            // throws.
            if (result !is ParseFailure) {
                throw NoWhenBranchMatchedException()
            }
            Objects.toString(result.error)
            components.errorLogger()
            // Deleting the unparsable backup keeps later loads from failing on the same text
            // again.
            components.keyValueStore().deleteValue("sdk_config_json-back")
            // Arguments are value then key, so this stores -1 under "back", the same write that
            // run makes when the loaded config is invalid.
            components.keyValueStore().putLongValue(-1L, "back")
        }
        val newConfig = SdkConfig("", -1, -1, "", "", ConfigUtils.defaultValues(), TaskSettings(TaskOptions(), TaskLists.EMPTY, true))
        this.secondary = newConfig
        Objects.toString(newConfig)
    }

    /**
     * Scans the current config's tasks in order and compares names exactly, so the match is
     * case-sensitive. Each element must be a TaskEntry, or the cast throws.
     */
    fun hasEntry(entryName: String): Boolean {
        val entries = (this.secondary as SdkConfig).taskSettings.tasks
        return entries.any { (it as TaskEntry).name == entryName }
    }

    /**
     * True only when configId is non-empty, configVersion is not -1, and the task list is not
     * equal to TaskLists.EMPTY. The kind 2 placeholder fails all three.
     */
    fun isConfigValid(): Boolean {
        if ((this.secondary as SdkConfig).configId.length > 0) {
            val config = this.secondary as SdkConfig
            if (config.configVersion != -1 && config.taskSettings.tasks != TaskLists.EMPTY) {
                return true
            }
        }
        return false
    }

    /**
     * Writes the change with Log.d directly, which skips the threshold check in log, so it appears
     * even at level 0. It then updates the shared field, which affects every instance.
     */
    fun setLogLevel(level: Int) {
        val oldLevel = com.moloco.sdk.internal.u.t(SdkMultiHelper.logLevel).toString()
        val newLevel = com.moloco.sdk.internal.u.t(level).toString()
        val message = "Changing logging level. From: $oldLevel, To: $newLevel"
        Log.d(this.primary as String, message)
        SdkMultiHelper.logLevel = level
    }

    /**
     * Kind 29 creates a new upstream from the stored factory on every call and wraps it with the
     * application context.
     */
    override fun createDataSource(): io.bidmachine.media3.datasource.f {
        val upstream = (this.secondary as androidx.compose.runtime.k0).createDataSource()
        return io.bidmachine.media3.datasource.h(this.primary as Context, upstream)
    }

    /**
     * Kinds 12, 13 and 14 forward to primary, and a null primary makes the call do nothing. Every
     * other kind logs, starts a job with the renderer and its playlist through renderer.d, and
     * only then notifies secondary, so the job is started before the listener is told.
     */
    override fun a_5() {
        when (this.kind) {
            12 -> (this.primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r?)?.a_5()
            13, 14 -> (this.primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i?)?.a_5()
            else -> {
                MolocoLogger.info(
                    "WebviewAd",
                    "Ad load successful, start collecting playlist item displaying events"
                )
                val ad = this.primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.c
                val renderer = ad.c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f
                val playlist = ad.b
                kotlinx.coroutines.F.D(
                    renderer.d,
                    null,
                    null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.h(renderer, playlist, null),
                    3
                )
                (this.secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i).a_5()
            }
        }
    }

    /**
     * Kind 12 passes the error to primary first and then destroys secondary. Kinds 13 and 14
     * forward to primary, and every other kind forwards to secondary.
     */
    override fun a(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c) {
        when (this.kind) {
            12 -> {
                (this.primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r).a(error)
                (this.secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s).destroy()
            }
            13, 14 -> (this.primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i).a(error)
            else -> (this.secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i).a(error)
        }
    }

    /**
     * Kinds 13 and 14 ignore the incoming error and report a timeout error that fits the creative
     * type. A null creative type is logged and nothing is reported. Every other kind passes the
     * original error to secondary.
     */
    override fun e(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a) {
        when (this.kind) {
            13 -> {
                val bannerAd = this.secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b0
                val creativeType = bannerAd.getCreativeType()
                val creativeCase = if (creativeType == null) {
                    -1
                } else {
                    // The type's ordinal goes through a switch table: 1, 2 and 3 select the VAST,
                    // MRAID and static timeout errors. For example, a table value of 2 reports
                    // MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR.
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.T.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$n`[creativeType.ordinal]
                }
                if (creativeCase != -1) {
                    val listener = this.primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i
                    when (creativeCase) {
                        1 -> listener.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.VAST_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        2 -> listener.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        3 -> listener.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.STATIC_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // A new Throwable is attached so the log carries a stack trace. The listener
                    // is not called.
                    MolocoLogger.error(
                        bannerAd.p,
                        "creativeType is null",
                        Throwable()
                    )
                }
            }
            14 -> {
                // The fullscreen variant reads the creative type from field g_3 instead of a
                // getter, then uses the same 1 to 3 mapping.
                val fullscreenCreativeType = (this.secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k0).g_3
                val creativeCase = if (fullscreenCreativeType == null) {
                    -1
                } else {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d0.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$n`[fullscreenCreativeType.ordinal]
                }
                if (creativeCase != -1) {
                    val listener = this.primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i
                    when (creativeCase) {
                        1 -> listener.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        2 -> listener.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        3 -> listener.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Unlike the banner branch, no Throwable is attached here.
                    MolocoLogger.error(
                        "AggregatedFullscreenAd",
                        "creativeType is null"
                    )
                }
            }
            else -> (this.secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i).e(error)
        }
    }

    /**
     * Reads the state value once and returns a flow from the nested object of whichever state
     * subtype is current. A null state returns the fallback flow built by the kind 19 constructor,
     * so a later state change needs a new call.
     */
    override fun l(): kotlinx.coroutines.flow.A0 {
        val repositoryState = (this.primary as kotlinx.coroutines.flow.C0<Any?>).value
            as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.C?
        return when (repositoryState) {
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y ->
                repositoryState.a.h.d_3 as kotlinx.coroutines.flow.j0
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z ->
                repositoryState.a.d.d_3 as kotlinx.coroutines.flow.j0
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.A ->
                repositoryState.a.w.g as kotlinx.coroutines.flow.C0<Any?>
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.B ->
                repositoryState.a.l()
            null -> this.secondary as kotlinx.coroutines.flow.C0<Any?>
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A null json returns the default as is. Each number and the default server name fall back to
     * the default one at a time when missing. "test_servers" is required, because getJSONArray
     * throws when it is absent. For example, a json with only "port": 9000 returns the whole
     * default, not a default with port 9000.
     */
    fun parseConfig(json: JSONObject?, defaultConfig: UdpTestConfig): UdpTestConfig {
        if (json == null) return defaultConfig
        return try {
            UdpTestConfig(
                (this.primary as TestServerMapper).fromJson(json.getJSONArray("test_servers")),
                ConfigUtils.readInt("packet_size_bytes", json)?.toInt() ?: defaultConfig.packetSizeBytes,
                ConfigUtils.readInt("packet_count", json)?.toInt() ?: defaultConfig.packetCount,
                ConfigUtils.readLong("timeout_ms", json)?.toLong() ?: defaultConfig.timeoutMs,
                ConfigUtils.readInt("packet_delay_ms", json)?.toInt() ?: defaultConfig.packetDelayMs,
                ConfigUtils.readInt("port", json)?.toInt() ?: defaultConfig.port,
                ConfigUtils.readString("test_server_default", json) ?: defaultConfig.testServerDefault
            )
        } catch (e: Exception) {
            (this.secondary as com.explorestack.protobuf.adcom.i).javaClass
            // Any exception throws away the values read so far and returns the complete default.
            defaultConfig
        }
    }

    /**
     * optInt and optString use the default's value for each key that is missing or not usable. A
     * server list is parsed only when its key is present, so an absent list keeps the default
     * list.
     */
    fun parseServerConfig(json: JSONObject?, defaultConfig: ServerSelectionConfig): ServerSelectionConfig {
        if (json == null) return defaultConfig
        return try {
            val threshold = json.optInt("server_selection_latency_threshold", defaultConfig.latencyThreshold)
            val threshold2g = json.optInt("server_selection_latency_threshold_2g", defaultConfig.latencyThreshold2g)
            val threshold2gp = json.optInt("server_selection_latency_threshold_2gp", defaultConfig.latencyThreshold2gp)
            val threshold3g = json.optInt("server_selection_latency_threshold_3g", defaultConfig.latencyThreshold3g)
            val threshold3gp = json.optInt("server_selection_latency_threshold_3gp", defaultConfig.latencyThreshold3gp)
            val threshold4g = json.optInt("server_selection_latency_threshold_4g", defaultConfig.latencyThreshold4g)
            val method = json.optString("server_selection_method", defaultConfig.selectionMethod)
            val hasDownloadServers = json.has("download_servers")
            val serverMapper = this.primary as ServerListMapper
            val downloadServers = if (hasDownloadServers) {
                // A present key whose value is not an array throws JSONException, which returns
                // the whole default. Exceptions of other types from the mapper are not caught.
                serverMapper.fromJson(json.getJSONArray("download_servers"))
            } else {
                defaultConfig.downloadServers
            }
            val uploadServers = if (json.has("upload_servers")) {
                serverMapper.fromJson(json.getJSONArray("upload_servers"))
            } else {
                defaultConfig.uploadServers
            }
            val latencyServers = if (json.has("latency_servers")) {
                serverMapper.fromJson(json.getJSONArray("latency_servers"))
            } else {
                defaultConfig.latencyServers
            }
            ServerSelectionConfig(threshold, threshold2g, threshold2gp, threshold3g, threshold3gp, threshold4g, method, downloadServers, uploadServers, latencyServers)
        } catch (e: JSONException) {
            (this.secondary as com.explorestack.protobuf.adcom.i).javaClass
            defaultConfig
        }
    }

    /**
     * Writes the same ten keys that parseServerConfig reads, with lists converted by the same
     * mapper, so its output can be parsed back with the same names.
     */
    fun toJson(config: ServerSelectionConfig): JSONObject {
        val serverMapper = this.primary as ServerListMapper
        return try {
            val json = JSONObject()
            json.put("server_selection_latency_threshold", config.latencyThreshold)
            json.put("server_selection_latency_threshold_2g", config.latencyThreshold2g)
            json.put("server_selection_latency_threshold_2gp", config.latencyThreshold2gp)
            json.put("server_selection_latency_threshold_3g", config.latencyThreshold3g)
            json.put("server_selection_latency_threshold_3gp", config.latencyThreshold3gp)
            json.put("server_selection_latency_threshold_4g", config.latencyThreshold4g)
            json.put("server_selection_method", config.selectionMethod)
            json.put("download_servers", serverMapper.toJson(config.downloadServers))
            json.put("upload_servers", serverMapper.toJson(config.uploadServers))
            json.put("latency_servers", serverMapper.toJson(config.latencyServers))
            json
        } catch (e: JSONException) {
            // A JSONException returns the error helper's result for secondary instead of a partly
            // filled object.
            ParseResult.onJsonError(this.secondary as com.explorestack.protobuf.adcom.i)
        }
    }

    /**
     * Creates a temporary WebView only to read its user agent from the context stored by the
     * context constructor. Any exception while creating or reading it returns null.
     */
    fun getUserAgent(): String? {
        return try {
            val webView = WebView(this.secondary as Context)
            val settings = webView.settings
            val userAgent = settings.userAgentString
            // Destroyed before returning so the temporary view is released right after its user
            // agent is read.
            webView.destroy()
            userAgent
        } catch (e: Exception) {
            null
        }
    }

    /**
     * When c() is non-null, it is handed to secondary's holder before primary is notified, so the
     * update happens before either listener call. d() then picks between the two-argument call and
     * b().
     */
    override fun onSuccess(response: Any?) {
        val registerResponse = response as com.tappx.a.Z2
        registerResponse.c()?.let { config ->
            (this.secondary as com.tappx.a.W6).b.a(config)
        }
        val listener = this.primary as com.tappx.a.z7
        if (registerResponse.d()) {
            listener.a(registerResponse.a(), registerResponse.b())
        } else {
            listener.b()
        }
    }

    /**
     * Records an event with the viewable flag and whether the view is attached at the time of the
     * call. The script runs even when the view is detached.
     */
    fun setViewVisible(viewable: Boolean) {
        MolocoLogger.info(
            "TemplateBridgeImpl",
            "viewVisible: $viewable called, invoking setIsViewable in WebView"
        )
        val event = com.moloco.sdk.acm.h("template_bridge_view_visible_invoked")
        event.a("viewable", viewable.toString())
        val webView = this.primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.i
        event.a("attached", webView.isAttachedToWindow.toString())
        (this.secondary as com.moloco.sdk.acm.recorder.c).a(event)
        // The Boolean is written into the script as text, for example setIsViewable(false). The
        // callback receives this instance and the same flag.
        webView.evaluateJavascript(
            "setIsViewable($viewable)",
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.a(this, viewable)
        )
    }

    fun onAdShow(ad: MolocoAd) {
        (this.primary as com.moloco.sdk.internal.publisher.n0).b(ad)
    }

    fun onAdDismiss(ad: MolocoAd) {
        (this.primary as com.moloco.sdk.internal.publisher.n0).c(ad)
    }

    /**
     * Tries to replace the URI in renderResult.h with a local file path. A missing h or URI takes
     * the early path below. A load that returns a file rebuilds the result with only that path
     * changed. Any other load result reports DEC_FAILED_TO_LOAD and returns the input unchanged.
     */
    suspend fun precacheDec(
        renderResult: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q0,
        mtid: String?
    ): Any? {
        // When h is null or its b is null, this reports DEC_LOADED_WITH_NO_APP_ICON and returns
        // the input as is.
        val decHandle = renderResult.h ?: return precacheDecImpl(renderResult, mtid)
        val uriString = decHandle.b ?: return precacheDecImpl(renderResult, mtid)

        val mediaLoader = this.primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.o
        // Loads the app icon on the IO scheduler
        val loadResult = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            kotlinx.coroutines.F.N(
                kotlinx.coroutines.scheduling.c.c,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j(uriString, mediaLoader, null),
                continuation
            )
        } as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i
        return if (loadResult is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.h) {
            // h was checked non-null above. The new r0 keeps h.a and h.c and puts the file's
            // absolute path where h.b was, while every other field of renderResult is copied.
            val newDecHandle = renderResult.h!!.a
            val absolutePath = loadResult.a.absolutePath
            val adMarkup = renderResult.h!!.c
            val newDec = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0(newDecHandle, absolutePath, adMarkup)
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q0(
                renderResult.a,
                renderResult.b,
                renderResult.c,
                renderResult.d,
                renderResult.e,
                renderResult.f,
                renderResult.g,
                newDec,
                renderResult.i
            )
        } else {
            // A null mtid is reported as "UNKNOWN_MTID", so every report carries an id.
            val exception = if (mtid != null) {
                com.moloco.sdk.internal.error.a(mtid)
            } else {
                com.moloco.sdk.internal.error.a("UNKNOWN_MTID")
            }
            (this.secondary as com.moloco.sdk.internal.error.b).a("DEC_FAILED_TO_LOAD", exception)
            MolocoLogger.debug(
                "DECLoaderImpl",
                "dec loading error: " + loadResult + ": `Not found` for " + uriString
            )
            renderResult
        }
    }

    /**
     * Shared exit for a missing handle or URI. It reports the missing icon and returns
     * renderResult untouched.
     */
    private fun precacheDecImpl(
        renderResult: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q0,
        mtid: String?
    ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q0 {
        val exception = if (mtid != null) {
            com.moloco.sdk.internal.error.a(mtid)
        } else {
            com.moloco.sdk.internal.error.a("UNKNOWN_MTID")
        }
        (this.secondary as com.moloco.sdk.internal.error.b).a("DEC_LOADED_WITH_NO_APP_ICON", exception)
        MolocoLogger.debug(
            "DECLoaderImpl",
            "can't precache DEC: appIconUri is null"
        )
        return renderResult
    }

    /**
     * Kind 5 does nothing unless sdkFlags is enabled. When the check on the decoded string fails,
     * it builds the legacy migrator if needed and runs the one-time migration. Then, whether or
     * not migration ran, it starts the SDK if consent is given and a non-empty secret is stored.
     */
    override fun run() {
        val deviceManager = this.primary as SdkServiceLocator
        if (deviceManager.sdkFlags().enabled) {
            val matchesSdkPackage = kotlin.text.o.R("com.cyleren.sdk", this.secondary as String, false)
            if (!matchesSdkPackage) {
                // The migrator is built once and cached on the locator, so later runs reuse it.
                if (deviceManager.legacyMigrator == null) {
                    val holder = deviceManager.componentHolder()
                    val databaseSource = DatabaseSource((holder.c as SdkServiceLocator).databaseHelper())
                    val resultMapper = deviceManager.resultMapper()
                    val requestBody = com.google.firebase.inappmessaging.display.internal.layout.util.a(databaseSource, resultMapper)

                    // The service factory is also created on first use and kept on the locator.
                    if (deviceManager.serviceFactory == null) {
                        deviceManager.serviceFactory = ServiceFactory(deviceManager, 1)
                    }

                    val sdkState = deviceManager.serviceFactory
                    val reportMapper = deviceManager.reportMapper()
                    val checkExecutor = com.smaato.sdk.core.remoteconfig.publisher.b(databaseSource, sdkState, reportMapper, 21)

                    deviceManager.legacyMigrator = androidx.appcompat.widget.w(
                        checkExecutor,
                        deviceManager.mainDatabase(),
                        requestBody,
                        deviceManager.keyValueStore(),
                        deviceManager.databaseVersionStore(),
                        deviceManager.databaseHelper(),
                        15
                    )
                }

                val legacyMigrator = deviceManager.legacyMigrator!!
                val appContext = deviceManager.context!!

                val legacyDatabaseHelper: SQLiteOpenHelper = legacyMigrator.g_3 as com.ironsource.adqualitysdk.sdk.i.m7
                // The path is found through the context's database directory, and only whether the
                // file exists is used.
                val legacyDbFile = appContext.getDatabasePath(legacyDatabaseHelper.databaseName)
                val exists = legacyDbFile.exists()
                legacyDbFile.toString()

                // Migration runs only when the legacy file exists, its name differs from
                // "cyleren-database", and the done flag is unset. The flag makes it one-shot.
                if (exists && legacyDatabaseHelper.databaseName != "cyleren-database") {
                    val prefs = legacyMigrator.e as com.google.firebase.inappmessaging.display.internal.layout.util.a
                    if (!prefs.getBoolean("is_legacy_migration_done")) {
                        val versionStore = legacyMigrator.f_3 as DatabaseVersionStore
                        val currentTable = (versionStore.currentVersion as AtomicReference<*>).get() as String?
                        if (currentTable != "16") {
                            val tables = versionStore.knownVersions()
                            val filteredList = tables?.filter { it != currentTable }

                            versionStore.setCurrentVersion("16")
                            if (filteredList != null) {
                                versionStore.setKnownVersions(ArrayList(filteredList))
                            }
                        }
                        // A SQLiteException from either step leaves the done flag unset and the
                        // helper database in place, so the migration is tried again on a later run.
                        var migrated = true
                        try {
                            legacyMigrator.A()
                            legacyMigrator.N()
                        } catch (e: SQLiteException) {
                            e.localizedMessage
                            migrated = false
                        }

                        // The flag is written under a lock on the SdkDatabase held by prefs, so it
                        // does not interleave with other code that locks the same object.
                        if (migrated) synchronized(prefs.primary as SdkDatabase) {
                            prefs.putValue("is_legacy_migration_done", true.toString())
                        }

                        val legacyHelper: SQLiteOpenHelper = deviceManager.databaseHelper()
                        // The helper database is closed and then deleted only after a successful
                        // migration. The done flag is already set, so a failed delete is ignored
                        // and the migration is not retried.
                        if (migrated) try {
                            legacyHelper.close()
                            appContext.deleteDatabase(legacyHelper.databaseName)
                        } catch (e: Exception) {
                        }

                        // Config is reloaded after migration. If the result is invalid, -1 is
                        // written under "back" through the kind 2 instance's locator, and repo.g()
                        // runs in either case.
                        deviceManager.configLoader().loadConfig()
                        val repo = deviceManager.configStore()
                        // The store's d must be a kind 2 instance, because isConfigValid and the
                        // ServiceLocator cast both rely on that.
                        val configHelper = repo.d as SdkMultiHelper
                        if (!configHelper.isConfigValid()) {
                            (configHelper.primary as ServiceLocator).keyValueStore().putLongValue(-1L, "back")
                        }
                        repo.g()
                    }
                }
            }

            val keyValueStore = deviceManager.secretStore()
            val sharedPrefs = deviceManager.consentStore().preferences as com.google.firebase.inappmessaging.display.internal.layout.util.a
            val isConsentGiven = sharedPrefs.getBoolean("gdpr_consent_given")
            val sdkSecret = (keyValueStore.b_4 as com.google.firebase.inappmessaging.display.internal.layout.util.a).getString("sdk_secret", null)
            // Launch needs all three: the consent flag set, a stored secret, and that secret
            // non-empty. If any is missing, nothing starts.
            if (isConsentGiven && sdkSecret != null && sdkSecret.length > 0) {
                val contextToUse: Context? = deviceManager.context
                val instance = SdkServiceLocator.instance
                // Throws if the locator has no context. The singleton is initialized before
                // taskRunner().start() and launch, so both run against an initialized instance.
                instance.initialize(contextToUse!!.applicationContext)
                instance.taskRunner().start()
                SdkLauncher.launch(contextToUse, sdkSecret)
            }
        }
    }

    /**
     * Kind 20 counterpart of the constructor. It removes the exact observer instance that the
     * constructor added to the same lifecycle.
     */
    override fun destroy() {
        val observer = this.secondary as androidx.activity.h
        (this.primary as androidx.lifecycle.s).removeObserver(observer)
    }
}
