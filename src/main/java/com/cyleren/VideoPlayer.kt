package com.cyleren

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import com.google.android.exoplayer2.audio.E
import com.google.firebase.inappmessaging.display.internal.layout.util.a
import org.json.JSONArray
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of the SDK's video-test players (VideoTest plays through ExoVideoPlayer / Media3VideoPlayer).
 * startTime = when the test started (uptimeMillis), trafficSamples = the traffic records taken
 * during the test (perf.metrics.c kind 7 adds one per interval: bytes since the start, time since
 * startTime). The library player lives on handlerThread; its callbacks feed the phase times the
 * test reports (initialisation, first frame, buffering, playing) and the run ends after
 * testDurationMs of playback, at the end of the video, on an error or on a timeout.
 */
abstract class VideoPlayer(
    @JvmField val context: Context,
    @JvmField val networkHelper: a,
    @JvmField val apiLevel: androidx.constraintlayout.core.parser.h,
    @JvmField val settings: SystemStateTrigger,
    @JvmField val timeSource: com.explorestack.protobuf.adcom.e,
    @JvmField val networkState: a,
    @JvmField val threadFactory: SdkThreadFactory,
    @JvmField val eventReporter: a,
) {
    @JvmField var startTime = 0L
    @JvmField val trafficSamples: MutableList<TimedFrame> = Collections.synchronizedList(ArrayList())

    var testDurationMs = 0L
    lateinit var parameters: V6
    var loadControlBuffers: IntArray? = null
    var playerSettings = PlayerSettings(false)
    var platform = VideoPlatform.UNKNOWN
    var testCallback: VideoTest? = null
    var listener: E? = null
    var videoTest: VideoTest? = null
    val isFinished = AtomicBoolean(false)
    var videoUrl: String? = null
    var videoHost: String? = null
    var videoIp: String? = null
    var progressThread: Thread? = null
    var handlerThread: HandlerThread? = null
    val handlerThreadFactory: SdkThreadFactory get() = threadFactory
    var initialisationStartTime = 0L
    var globalTimeout = 0L
    var initialisationTimeout = 0L
    var bufferingTimeout = 0L
    var videoInfoRequestTimeout = 0L
    var trafficMonitor: com.google.firebase.perf.network.g? = null

    /** The timeouts of the run by name (ms), as the test registered them. */
    val timeouts = ConcurrentHashMap<String, Int>()
    private val events = Collections.synchronizedList(ArrayList<String>())
    private var handler: Handler? = null

    // What the library player reports (player thread).
    protected var videoLength = 0L
    protected var isLive = false
    protected var droppedFrames = 0
    protected var renderedFrames = 0
    private var playbackState = "IDLE"
    private var readyTime = 0L
    private var firstFrameTime = 0L
    private var bufferingSince = 0L
    private var bufferingTime = 0L
    private var bufferingCount = 0
    private var playingSince = 0L
    private var playingTime = 0L
    private var formatCount = 0
    private var width = 0
    private var height = 0
    private var codec: String? = null
    private var mimeType: String? = null
    private var bitrate = 0
    private var frameRate = 0f

    abstract val playerName: String

    /** The player library the URL's stream needs (core, DASH or HLS module). */
    abstract fun requiredLibrary(url: ResolvedUrl): Enum<*>

    abstract fun isLibraryAvailable(url: ResolvedUrl): Boolean

    /** Builds the library player on looper and starts playing url. */
    protected abstract fun preparePlayer(url: String, looper: Looper)

    /** Copies length, liveness and frame counters of the library player into the fields above. */
    protected abstract fun readPlayerState()

    protected abstract fun releasePlayer()

    /** Samples the position every reporting interval and ends the run after testDurationMs of playback. */
    val progressRunnable = Runnable {
        val interval = if (parameters.reportingIntervalMs > 0) parameters.reportingIntervalMs else 1000L
        while (!Thread.currentThread().isInterrupted && !isFinished.get()) {
            try {
                Thread.sleep(interval)
            } catch (e: InterruptedException) {
                break
            }
            handler()?.post { onProgress() }
        }
    }

    private fun handler(): Handler? {
        val thread = handlerThread ?: return null
        val current = handler
        if (current != null && current.looper == thread.looper) return current
        return Handler(thread.looper).also { handler = it }
    }

    fun onEvent(name: String, value: Any?) {
        events.add(if (value == null) name else "$name:$value")
        listener?.v(name, value)
    }

    fun reportError(error: String) {
        onEvent("ERROR", error)
    }

    fun registerTimeout(name: String, timeoutMs: Int) {
        timeouts[name] = timeoutMs
    }

    /** Ends the run with name as its error when ms pass first; 0 or less arms nothing. */
    fun armTimeout(name: String, ms: Long) {
        if (ms > 0) handler()?.postAtTime({ onTimeout(name) }, name, SystemClock.uptimeMillis() + ms)
    }

    private fun disarmTimeout(name: String) {
        handler()?.removeCallbacksAndMessages(name)
    }

    private fun onTimeout(name: String) {
        reportError(name)
        finishTest()
    }

    fun startPlayback(url: ResolvedUrl) {
        val thread = handlerThread ?: return
        handler()?.post { preparePlayer(url.url!!, thread.looper) }
    }

    /** Playback states as ExoPlayer and media3 number them: 2 buffering, 3 ready, 4 ended. */
    protected fun onPlaybackState(state: Int) {
        val now = closeIntervals()
        when (state) {
            2 -> {
                playbackState = "BUFFERING"
                if (readyTime > 0) {
                    bufferingSince = now
                    bufferingCount++
                    armTimeout("BUFFERING_TIMEOUT", (timeouts["BUFFERING_TIMEOUT"] ?: 0).toLong())
                }
            }
            3 -> {
                playbackState = "READY"
                playingSince = now
                if (readyTime == 0L) {
                    readyTime = now
                    disarmTimeout("INITIALISATION_TIMEOUT")
                    onEvent("END_INITIALISATION", now - initialisationStartTime)
                }
                disarmTimeout("BUFFERING_TIMEOUT")
            }
            4 -> {
                playbackState = "ENDED"
                onEvent("VIDEO_ENDED", null)
                finishTest()
            }
            else -> playbackState = "IDLE"
        }
    }

    /** Adds the running buffering and playing intervals to their totals. */
    private fun closeIntervals(): Long {
        val now = SystemClock.uptimeMillis()
        if (bufferingSince > 0) {
            bufferingTime += now - bufferingSince
            bufferingSince = 0
        }
        if (playingSince > 0) {
            playingTime += now - playingSince
            playingSince = 0
        }
        return now
    }

    protected fun onFirstFrame() {
        if (firstFrameTime == 0L) {
            firstFrameTime = SystemClock.uptimeMillis()
            onEvent("FIRST_FRAME", firstFrameTime - initialisationStartTime)
        }
    }

    protected fun onVideoFormat(width: Int, height: Int, codec: String?, mimeType: String?, bitrate: Int, frameRate: Float) {
        formatCount++
        this.width = width
        this.height = height
        this.codec = codec
        this.mimeType = mimeType
        this.bitrate = bitrate
        this.frameRate = frameRate
        onEvent("VIDEO_FORMAT", "${width}x$height")
    }

    protected fun onPlayerError(code: String) {
        reportError(code)
        finishTest()
    }

    private fun onProgress() {
        if (isFinished.get()) return
        onEvent("PROGRESS", playingTime + if (playingSince > 0) SystemClock.uptimeMillis() - playingSince else 0L)
        if (firstFrameTime > 0 && SystemClock.uptimeMillis() - firstFrameTime >= testDurationMs) {
            onEvent("TEST_DURATION_REACHED", testDurationMs)
            finishTest()
        }
    }

    /** Ends the run once: builds the test's metrics on the player thread, then lets the test finish. */
    fun finishTest() {
        val thread = handlerThread
        if (thread != null && Looper.myLooper() != thread.looper) {
            handler()?.post { finishTest() }
            return
        }
        if (!isFinished.compareAndSet(false, true)) return
        videoTest?.metrics = buildMetrics()
        val test = testCallback
        if (test != null) test.finish(test.taskId, test.taskName()) else cancel()
    }

    /** Stops the sampling threads, releases the library player and ends the player thread. */
    fun cancel() {
        isFinished.set(true)
        progressThread?.interrupt()
        progressThread = null
        (trafficMonitor?.c as Thread?)?.interrupt()
        val thread = handlerThread ?: return
        val playerHandler = handler()
        handlerThread = null
        playerHandler?.post { releasePlayer() }
        thread.quitSafely()
    }

    private fun buildMetrics(): VideoMetrics {
        readPlayerState()
        closeIntervals()
        val traffic = synchronized(trafficSamples) { trafficSamples.lastOrNull()?.frame }
        val url = videoUrl
        val adaptive = url != null && (url.contains(".m3u8") || url.contains(".mpd"))
        val firstFrame = if (firstFrameTime > 0) firstFrameTime - initialisationStartTime else 0L
        return VideoMetrics(
            if (readyTime > 0) readyTime - initialisationStartTime else 0L,
            firstFrame,
            bufferingTime,
            bufferingCount,
            0L, // the test never seeks
            playingTime,
            if (width > 0) "${width}x$height" else null,
            url,
            if (adaptive) url else null,
            mimeType,
            if (traffic == null) 0L else traffic.a + traffic.b,
            parameters.resource,
            adaptive,
            videoHost,
            videoIp,
            SystemClock.uptimeMillis() - startTime,
            videoLength,
            codec,
            width,
            height,
            platform.name,
            bitrate,
            frameRate,
            firstFrame / 1000.0,
            if (droppedFrames + renderedFrames > 0) droppedFrames.toDouble() / (droppedFrames + renderedFrames) else 0.0,
            bufferingTime / 1000.0,
            if (formatCount > 0) formatCount - 1 else 0,
            bufferingCount,
            droppedFrames,
            synchronized(events) { JSONArray(events).toString() },
            playbackState,
            traffic?.a ?: 0L,
            playerName,
            isLive,
        )
    }
}
