package com.cyleren

import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import com.google.common.collect.p0
import java.net.InetAddress
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

/**
 * Base of the SDK's measurement tests: execute() takes the task's name, data endpoint and id,
 * finish() ends the run; the state listener hears the start, the player's events, the result or
 * the error, and the task's completion or failure.
 */
abstract class BaseTest(
    executor: com.explorestack.protobuf.adcom.f,
    testMetrics: androidx.compose.animation.core.e0,
    clock: com.explorestack.protobuf.adcom.e,
    private val environment: TestEnvironment,
    private val stateListener: TestStateListener,
    private val logger: TestExecutionLogger,
    private val timeUnit: TimeUnit,
) {
    var taskId = 0L
        private set
    var dataEndpoint = ""
        private set
    var isManualExecution = false
        private set
    private var name = ""
    private var startedAt = 0L
    var resultListener: TestStateListener? = stateListener
    val testConfig: TestConfig get() = environment.testConfig
    val networkInfo: NetworkInfoSource get() = environment.networkInfo

    abstract fun getMediaType(): String

    fun taskName(): String = name

    open fun execute(taskName: String, dataEndpoint: String, taskId: Long, isManualExecution: Boolean) {
        name = taskName
        this.dataEndpoint = dataEndpoint
        this.taskId = taskId
        this.isManualExecution = isManualExecution
        startedAt = SystemClock.uptimeMillis()
        logger.log("${getMediaType()} test $taskName ($taskId) started")
        stateListener.onTestStarted(taskId, taskName)
    }

    open fun finish(taskId: Long, taskName: String) {
        val elapsed = timeUnit.convert(SystemClock.uptimeMillis() - startedAt, TimeUnit.MILLISECONDS)
        logger.log("${getMediaType()} test $taskName ($taskId) finished after $elapsed ${timeUnit.name.lowercase()}")
    }

    fun completeTask(taskId: Long, taskName: String) {
        stateListener.onTestCompleted(taskId, taskName)
    }

    fun reportFailure(taskId: Long, taskName: String) {
        logger.log("${getMediaType()} test $taskName ($taskId) failed")
        stateListener.onTestFailed(taskId, taskName)
    }

    fun resultId(): String = UUID.randomUUID().toString()

    /** A player event of the running test (audio.E kind 11 hands them on). */
    fun onPlayerEvent(event: String, value: Any?) {
        stateListener.onTestEvent(getMediaType(), event, value)
    }
}

interface TestStateListener {
    fun onTestStarted(taskId: Long, taskName: String)
    fun onTestEvent(type: String, event: String, value: Any?)
    fun onTestError(type: String)
    fun onTestResult(type: String, result: Any)
    fun onTestCompleted(taskId: Long, taskName: String)
    fun onTestFailed(taskId: Long, taskName: String)
}

/** Logs the tests' progress. */
class TestExecutionLogger(private val tag: String) {
    fun log(message: String) {
        Log.d(tag, message)
    }
}

/** What a test runs with: the test plan and the network it reports. */
class TestEnvironment(@JvmField val testConfig: TestConfig, @JvmField val networkInfo: NetworkInfoSource)

class TestConfig(@JvmField val testSettings: TestSettings)

class TestSettings(@JvmField val videoConfig: VideoTestPlan)

/** The video test's plan: its resources (one is drawn by probability), timeouts, resolver and player settings. */
class VideoTestPlan(
    @JvmField val resources: List<VideoResource>,
    @JvmField val testDurationMs: Long,
    @JvmField val globalTimeoutMs: Long,
    @JvmField val initialisationTimeoutMs: Long,
    @JvmField val bufferingTimeoutMs: Long,
    @JvmField val seekingTimeoutMs: Long,
    @JvmField val videoInfoRequestTimeoutMs: Long,
    @JvmField val trafficStatsIntervalMs: Long,
    @JvmField val reportingIntervalMs: Long,
    @JvmField val resolverMode: Int,
    @JvmField val youtubeUrlFormat: String?,
    @JvmField val urlParameters: Map<String, String>,
    @JvmField val urlPattern: String?,
    @JvmField val resolverEndpoint: String?,
    @JvmField val resolverSettings: String?,
    @JvmField val manifestEndpoint: String?,
    @JvmField val playerType: String,
    @JvmField val minBufferMs: Int,
    @JvmField val maxBufferMs: Int,
    @JvmField val bufferForPlaybackMs: Int,
    @JvmField val bufferAfterRebufferMs: Int,
    @JvmField val playerSettings: PlayerSettings,
)

/** One video of the plan: options = request headers as a JSON object; enableProbability see VideoTest. */
class VideoResource(
    @JvmField val probability: Int,
    @JvmField val platform: String,
    @JvmField val resource: String,
    @JvmField val quality: String,
    @JvmField val options: String?,
    @JvmField val enableProbability: Int,
)

/** enabled: the player uses the plan's buffer sizes (VideoPlayer.loadControlBuffers), else the library's. */
data class PlayerSettings(val enabled: Boolean)

/** The parameters of one video-test run (the drawn resource with the plan's timeouts). */
class V6(
    @JvmField val probability: Int,
    @JvmField val platform: String,
    @JvmField val resource: String,
    @JvmField val quality: String,
    @JvmField val testDurationMs: Long,
    @JvmField val globalTimeoutMs: Long,
    @JvmField val initialisationTimeoutMs: Long,
    @JvmField val bufferingTimeoutMs: Long,
    @JvmField val seekingTimeoutMs: Long,
    @JvmField val videoInfoRequestTimeoutMs: Long,
    @JvmField val trafficStatsIntervalMs: Long,
    @JvmField val resolverMode: Int,
    @JvmField val options: String?,
    @JvmField val enableProbability: Int,
    @JvmField val reportingIntervalMs: Long,
)

/** Video platforms; a resource's platform string starts with the prefix. */
enum class VideoPlatform {
    YOUTUBE, FACEBOOK, NETFLIX, CLOUDFRONT, CLOUDFLARE, GOOGLECLOUD, AKAMAI, TWITCH, UNKNOWN;

    fun prefix(): String = name
}

class VideoSession(
    @JvmField val player: VideoPlayer,
    @JvmField val platform: VideoPlatform,
    @JvmField val resource: String,
    @JvmField val urlFormat: String?,
    @JvmField val resolver: com.google.firebase.inappmessaging.display.internal.bindingwrappers.c?,
    @JvmField val testDurationMs: Long,
    @JvmField val adaptiveResolver: AdaptiveUrlResolver?,
)

class VideoResourceInfo(@JvmField val platform: VideoPlatform, @JvmField val quality: String, @JvmField val resource: String)

/** What the player measured in one run (times in ms unless named seconds). */
class VideoMetrics(
    @JvmField val initialisationTime: Long,
    @JvmField val timeToFirstFrame: Long,
    @JvmField val bufferingTime: Long,
    @JvmField val bufferingCount: Int,
    @JvmField val seekingTime: Long,
    @JvmField val playingTime: Long,
    @JvmField val videoResolution: String?,
    @JvmField val videoUrl: String?,
    @JvmField val manifestUrl: String?,
    @JvmField val mimeType: String?,
    @JvmField val bytesTransferred: Long,
    @JvmField val resourceName: String,
    @JvmField val isAdaptive: Boolean,
    @JvmField val videoHost: String?,
    @JvmField val videoIp: String?,
    @JvmField val testDuration: Long,
    @JvmField val videoLength: Long,
    @JvmField val codec: String?,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val platformName: String,
    @JvmField val bitrate: Int,
    @JvmField val frameRate: Float,
    @JvmField val startupTimeSeconds: Double,
    @JvmField val droppedFrameRatio: Double,
    @JvmField val bufferingTimeSeconds: Double,
    @JvmField val qualityChanges: Int,
    @JvmField val stallCount: Int,
    @JvmField val droppedFrames: Int,
    @JvmField val events: String,
    @JvmField val playbackState: String,
    @JvmField val downloadedBytes: Long,
    @JvmField val playerName: String,
    @JvmField val isLive: Boolean,
)

/** The video test's result as it is handed to the result listener. */
data class VideoTestResult(
    val id: String,
    val taskId: Long,
    val taskName: String,
    val mediaType: String,
    val dataEndpoint: String,
    val timestamp: Long,
    val initialisationTime: Long,
    val timeToFirstFrame: Long,
    val bufferingTime: Long,
    val bufferingCount: Int,
    val seekingTime: Long,
    val playingTime: Long,
    val connectionType: String,
    val videoResolution: String?,
    val videoUrl: String?,
    val manifestUrl: String?,
    val mimeType: String?,
    val bytesTransferred: Long,
    val isCached: Boolean,
    val resourceName: String,
    val isAdaptive: Boolean,
    val videoHost: String?,
    val videoIp: String?,
    val testDuration: Long,
    val videoLength: Long,
    val codec: String?,
    val width: Int,
    val height: Int,
    val platformName: String,
    val bitrate: Int,
    val frameRate: Float,
    val startupTimeMs: Double,
    val droppedFrameRatio: Double,
    val bufferingTimeMs: Double,
    val qualityChanges: Int,
    val stallCount: Int,
    val droppedFrames: Int,
    val events: String,
    val playbackState: String,
    val downloadedBytes: Long,
    val playerName: String,
    val exoPlayerVersion: String,
    val exoPlayerDashAvailable: Boolean,
    val exoPlayerDashVersion: String,
    val exoPlayerHlsAvailable: Boolean,
    val exoPlayerHlsVersion: String,
    val isLive: Boolean,
    val media3Version: String?,
    val media3DashAvailable: Boolean,
    val media3DashVersion: String,
    val media3HlsAvailable: Boolean,
    val media3HlsVersion: String,
)

/** Keeps the host and IP address of each video test's stream, by task id. */
class SystemStateTrigger {
    @JvmField val videoHosts = ConcurrentHashMap<Long, String>()
    @JvmField val videoIps = ConcurrentHashMap<Long, String>()

    fun storeVideoHost(taskId: Long, host: String?) {
        if (host == null) videoHosts.remove(taskId) else videoHosts[taskId] = host
    }

    fun storeVideoIp(taskId: Long, ip: String?) {
        if (ip == null) videoIps.remove(taskId) else videoIps[taskId] = ip
    }
}

/** Makes the video test's threads: plain ones and the player's handler thread. */
class SdkThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable)

    fun newHandlerThread(name: String): HandlerThread = HandlerThread(name)
}

/** ExoPlayer (2.x) library classes the video test needs. */
enum class ExoPlayerLibrary(private val className: String) {
    EXOPLAYER("com.google.android.exoplayer2.ExoPlayer"),
    EXOPLAYER_DASH("com.google.android.exoplayer2.source.dash.DashMediaSource"),
    EXOPLAYER_HLS_MEDIA_SOURCE("com.google.android.exoplayer2.source.hls.HlsMediaSource");

    fun className(): String = className
}

/** Media3 library classes the video test needs (h8). */
typealias Media3Library = h8

fun h8.className(): String = a()

/** Whether the app has an ExoPlayer library module. */
class ExoPlayerSupport {
    fun isAvailable(library: ExoPlayerLibrary): Boolean = p0.K(library.className())
}

/** The player's handler-thread jobs: kind 2 arms the initialisation timeout, kind 4 the global one. */
class PlayerTask(private val player: VideoPlayer, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> player.armTimeout("INITIALISATION_TIMEOUT", (player.timeouts["INITIALISATION_TIMEOUT"] ?: 0).toLong())
            4 -> player.armTimeout("GLOBAL_TIMEOUT", player.globalTimeout)
            else -> throw IllegalArgumentException("PlayerTask kind $kind")
        }
    }
}

/** Hears the host and address of the URL UrlUtils checked; kind 1 = the player's video URL. */
class PlayerUrlCallback(private val player: VideoPlayer, val kind: Int) {
    fun onResolved(host: String, ip: String?) {
        player.videoHost = host
        player.videoIp = ip
    }

    fun onInvalid(url: String?) {
        player.onEvent("INVALID_URL", url)
    }
}

object UrlUtils {
    /** Looks up the host of url and hands host and address (null when the lookup fails) to callback. */
    @JvmStatic
    fun validate(url: String?, callback: PlayerUrlCallback) {
        val host = try {
            URL(url).host
        } catch (e: MalformedURLException) {
            null
        }
        if (host.isNullOrEmpty()) {
            callback.onInvalid(url)
            return
        }
        val ip = try {
            InetAddress.getByName(host).hostAddress
        } catch (e: Exception) {
            null
        }
        callback.onResolved(host, ip)
    }
}
