/*
 * Runs one video playback test and reports its measurements. execute() picks a weighted random
 * resource from the video config and works out its platform. It then builds the URL resolvers and
 * a Media3 or ExoPlayer-based player, resolves the stream URL, and either reports an early error
 * or starts the helper threads, timeouts and playback. The calling thread then waits on readyLatch
 * until finish() runs on completion. The result is built from the metrics field by sendResult(),
 * which resultSent limits to a single report per test even though two paths call it.
 */
package com.cyleren

import android.os.Handler
import android.os.SystemClock
import com.garlano.ituner.media.service2.dependencies.unavailable.ResolverDependencies
import com.garlano.mytunerlib.sdk.video.VideoTestDependencies
import com.google.android.exoplayer2.audio.E
import com.google.common.collect.p0
import java.util.Locale
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

/**
 * Video variant of BaseTest. Many constructor values are kept only to be handed to the player,
 * resolvers or result, and only executor, metricsArg, timeSource, environment, listenerArg and
 * logger go to the base class, with milliseconds as its time unit.
 */
class VideoTest(
    val dependencies: VideoTestDependencies,
    val sessionFactory: com.explorestack.protobuf.adcom.g,
    val timeSource: com.explorestack.protobuf.adcom.e,
    val config: SystemStateTrigger,
    val parser: androidx.constraintlayout.core.parser.h,
    val settings: SystemStateTrigger,
    val deviceInfo: com.google.firebase.crashlytics.internal.settings.a,
    val mediaInfo: com.google.android.exoplayer2.text.dvb.h,
    val resolverExecutor: com.explorestack.protobuf.adcom.f,
    val factory: FacebookVideoInfoProvider?,
    val urlResolver: RemoteUrlResolver,
    val networkHelper: com.google.firebase.inappmessaging.display.internal.layout.util.a,
    val capabilities: p0,
    executor: com.explorestack.protobuf.adcom.f,
    listenerArg: TestStateListener,
    metricsArg: androidx.compose.animation.core.e0,
    environment: TestEnvironment,
    logger: TestExecutionLogger,
) : BaseTest(executor, metricsArg, timeSource, environment, listenerArg, logger, TimeUnit.MILLISECONDS) {

    /**
     * Set once per execute() and read by finish() and sendResult(); it stays null if execute()
     * fails before the session is built.
     */
    var session: VideoSession? = null
    /**
     * Not assigned in this class; when it is still null at sendResult() time, the test is reported
     * as an error instead of a result.
     */
    var metrics: VideoMetrics? = null
    val listener: E = E(this, 11)
    /**
     * Holds execute() until finish() counts it down; its count is 1, so one countDown releases it.
     */
    val readyLatch = CountDownLatch(1)
    /**
     * Flipped from false to true by the first sendResult() call, so later calls from any thread do
     * nothing.
     */
    private val resultSent = AtomicBoolean(false)
    val videoType = "VIDEO"

    override fun getMediaType(): String = videoType

    /**
     * Must run after super.execute(), which the code relies on to set up testConfig before the
     * video plan is read. On return, the result has been sent or the error reported.
     */
    override fun execute(taskName: String, dataEndpoint: String, taskId: Long, isManualExecution: Boolean) {
        super.execute(taskName, dataEndpoint, taskId, isManualExecution)

        val plan = testConfig.testSettings.videoConfig

        // Pick a resource at random, weighted by each resource's probability
        val randomPercent = Random().nextInt(100) + 1
        val resources = plan.resources
        var selectedIndex = -1
        var cumulative = 0
        for (index in resources.indices) {
            val probability = resources[index].probability
            if (randomPercent > cumulative && randomPercent <= probability + cumulative) {
                selectedIndex = index
                break
            }
            cumulative += probability
        }
        val videoResult = resources[selectedIndex]

        // Combines the picked resource's own fields with the plan-wide timeouts, intervals and
        // resolver mode into one parameter object for the player.
        val vResFinal = V6(
            videoResult.probability, videoResult.platform, videoResult.resource, videoResult.quality,
            plan.testDurationMs, plan.globalTimeoutMs, plan.initialisationTimeoutMs,
            plan.bufferingTimeoutMs, plan.seekingTimeoutMs, plan.videoInfoRequestTimeoutMs,
            plan.trafficStatsIntervalMs, plan.resolverMode,
            videoResult.options, videoResult.enableProbability, plan.reportingIntervalMs
        )

        // The platform string is upper-cased with a fixed locale so the prefix checks below are
        // case-sensitive against upper-case prefixes; the first matching branch wins, and no match
        // gives UNKNOWN.
        val uniqueDomain = videoResult.platform.uppercase(Locale.US)
        val mediaPlatform = when {
            uniqueDomain.startsWith(VideoPlatform.YOUTUBE.prefix(), false)     -> VideoPlatform.YOUTUBE
            uniqueDomain.startsWith(VideoPlatform.FACEBOOK.prefix(), false)    -> VideoPlatform.FACEBOOK
            uniqueDomain.startsWith(VideoPlatform.NETFLIX.prefix(), false)     -> VideoPlatform.NETFLIX
            uniqueDomain.startsWith(VideoPlatform.CLOUDFRONT.prefix(), false)  -> VideoPlatform.CLOUDFRONT
            uniqueDomain.startsWith(VideoPlatform.CLOUDFLARE.prefix(), false)  -> VideoPlatform.CLOUDFLARE
            uniqueDomain.startsWith(VideoPlatform.GOOGLECLOUD.prefix(), false) -> VideoPlatform.GOOGLECLOUD
            uniqueDomain.startsWith(VideoPlatform.AKAMAI.prefix(), false)      -> VideoPlatform.AKAMAI
            uniqueDomain.startsWith(VideoPlatform.TWITCH.prefix(), false)      -> VideoPlatform.TWITCH
            else                                                               -> VideoPlatform.UNKNOWN
        }

        // Only YouTube, Facebook and Twitch get a format for turning the resource into a URL.
        // Twitch's "%s" leaves the resource as it is, and every other platform gets null here.
        val urlFormat = when (mediaPlatform) {
            VideoPlatform.YOUTUBE  -> plan.youtubeUrlFormat
            VideoPlatform.FACEBOOK -> "https://www.facebook.com/facebook/videos/%s"
            VideoPlatform.TWITCH   -> "%s"
            else                   -> null
        }

        // The cast throws ClassCastException if the dependencies hold some other resolver type,
        // which stops the test before any player is built.
        val newer = dependencies.resolverDependencies as ResolverDependencies
        val resolverMode = plan.resolverMode

        // Chooses a resolver by platform and, for YouTube, by resolver mode: mode 4 uses the regex
        // resolver with the configured URL pattern, mode 5 the API resolver with the plan's
        // resolver settings, and any other mode the direct resolver. Facebook has one resolver,
        // and other platforms get none.
        val resolver: com.google.firebase.inappmessaging.display.internal.bindingwrappers.c? = when (mediaPlatform) {
            VideoPlatform.YOUTUBE -> {
                // Only mode 4 rewrites URLs with the plan's URL parameters; every other mode gets
                // the default transformer.
                val transformer = if (resolverMode != 4) {
                    com.explorestack.protobuf.adcom.d()
                } else {
                    UrlParameterTransformer(plan.urlParameters)
                }
                when (resolverMode) {
                    4 -> {
                        val patternHolder = com.google.firebase.inappmessaging.display.internal.layout.util.a()
                        patternHolder.primary = Pattern.compile(plan.urlPattern)
                        RegexYoutubeResolver(
                            newer.networkHelper as com.google.firebase.inappmessaging.display.internal.layout.util.a,
                            newer.httpClient as com.google.firebase.inappmessaging.display.internal.injection.modules.e,
                            videoResult.quality,
                            videoResult.options,
                            transformer,
                            patternHolder,
                            plan.resolverEndpoint,
                            newer.qualityMonitor as QualityMonitor
                        )
                    }
                    5 -> YoutubeApiResolver(
                        newer.networkHelper as com.google.firebase.inappmessaging.display.internal.layout.util.a,
                        newer.httpClient as com.google.firebase.inappmessaging.display.internal.injection.modules.e,
                        videoResult.quality,
                        videoResult.options,
                        transformer,
                        plan.resolverSettings,
                        newer.qualityMonitor as QualityMonitor
                    )
                    else -> DirectYoutubeResolver(
                        newer.networkHelper as com.google.firebase.inappmessaging.display.internal.layout.util.a,
                        newer.httpClient as com.google.firebase.inappmessaging.display.internal.injection.modules.e,
                        videoResult.quality,
                        videoResult.options,
                        transformer,
                        newer.qualityMonitor as QualityMonitor
                    )
                }
            }
            VideoPlatform.FACEBOOK -> FacebookResolver(
                newer.networkHelper as com.google.firebase.inappmessaging.display.internal.layout.util.a,
                newer.httpClient as com.google.firebase.inappmessaging.display.internal.injection.modules.e,
                videoResult.quality,
                newer.qualityMonitor as QualityMonitor
            )
            else -> null
        }

        val resourceInfo = VideoResourceInfo(mediaPlatform, videoResult.quality, videoResult.resource)

        // An info provider exists only when a factory was injected, and then only for Facebook,
        // YouTube and Twitch.
        val provider: VideoInfoProvider? = if (factory != null) {
            when (mediaPlatform) {
                VideoPlatform.FACEBOOK -> FacebookVideoInfoProvider(factory.networkHelper, factory.eventHandler)
                VideoPlatform.YOUTUBE -> com.explorestack.protobuf.adcom.f()
                VideoPlatform.TWITCH -> com.explorestack.protobuf.adcom.e(19)
                else -> null
            }
        } else {
            null
        }

        // The adaptive resolver is built only for the three resolvable platforms and only when the
        // quality string contains "ADAPTIVE" or "LIVE" (case-sensitive). Otherwise the test falls
        // back to the plain resolver or the raw resource.
        val adaptiveResolver: AdaptiveUrlResolver? = when (mediaPlatform) {
            VideoPlatform.YOUTUBE, VideoPlatform.FACEBOOK, VideoPlatform.TWITCH -> {
                if (!videoResult.quality.contains("ADAPTIVE") && !videoResult.quality.contains("LIVE")) {
                    null
                } else {
                    AdaptiveUrlResolver(
                        newer.networkHelper as com.google.firebase.inappmessaging.display.internal.layout.util.a,
                        newer.httpClient as com.google.firebase.inappmessaging.display.internal.injection.modules.e,
                        resolverExecutor,
                        resourceInfo,
                        plan.manifestEndpoint,
                        provider,
                        urlResolver,
                        newer.qualityMonitor as QualityMonitor
                    )
                }
            }
            else -> null
        }

        // Media3 is used when requested and available, or when it is the only player library present
        var useMedia3 = p0.K(Media3Library.MEDIA3.className())
        // Unless the plan asks for "media3", useMedia3 stays true only when exoPlayerAvailable is
        // false. ExoPlayer is therefore the default whenever both are present.
        val exoPlayerAvailable = p0.K(ExoPlayerLibrary.EXOPLAYER.className())
        if (plan.playerType != "media3") {
            useMedia3 = !exoPlayerAvailable && useMedia3
        }

        val player: VideoPlayer = if (useMedia3) {
            Media3VideoPlayer(
                dependencies.context,
                networkHelper,
                parser,
                settings,
                mediaInfo,
                dependencies.media3DataSourceFactory as com.explorestack.protobuf.adcom.d,
                dependencies.media3TrackSelectorFactory as com.explorestack.protobuf.adcom.e,
                dependencies.media3LoadControlFactory as com.explorestack.protobuf.adcom.i,
                timeSource,
                dependencies.connectivityHelper as com.google.firebase.inappmessaging.display.internal.layout.util.a,
                dependencies.threadFactory as SdkThreadFactory,
                dependencies.playerEventReporter as com.google.firebase.inappmessaging.display.internal.layout.util.a,
                dependencies.media3Support as p0
            )
        } else {
            ExoVideoPlayer(
                dependencies.context,
                networkHelper,
                parser,
                settings,
                deviceInfo,
                dependencies.exoPlayerDataSourceFactory as com.google.firebase.messaging.f,
                dependencies.exoPlayerTrackSelectorFactory as E,
                dependencies.exoPlayerLoadControlFactory as com.google.android.exoplayer2.drm.c,
                timeSource,
                dependencies.connectivityHelper as com.google.firebase.inappmessaging.display.internal.layout.util.a,
                dependencies.threadFactory as SdkThreadFactory,
                dependencies.playerEventReporter as com.google.firebase.inappmessaging.display.internal.layout.util.a,
                dependencies.exoPlayerSupport as ExoPlayerSupport
            )
        }

        player.testDurationMs = plan.testDurationMs
        player.parameters = vResFinal
        // Buffer sizes are passed as one array in this order: min buffer, max buffer, buffer for
        // playback, buffer after rebuffer.
        player.loadControlBuffers = intArrayOf(
            plan.minBufferMs, plan.maxBufferMs, plan.bufferForPlaybackMs, plan.bufferAfterRebufferMs
        )

        var playerSettings = plan.playerSettings
        val enableProbability = videoResult.enableProbability
        // Values in 0..100 act as a percentage chance of enabling the player settings: 0 never
        // enables, 100 always does, and 30 enables on draws 1..30. Values outside the range keep
        // the plan's settings unchanged.
        if (enableProbability in 0..100) {
            val enabled = Random().nextInt(100) + 1 <= enableProbability
            playerSettings = playerSettings.copy(enabled = enabled)
        }
        player.playerSettings = playerSettings
        player.platform = mediaPlatform

        session = VideoSession(
            player, mediaPlatform, videoResult.resource, urlFormat, resolver, plan.testDurationMs, adaptiveResolver
        )
        // Lets the player call back into this test while it runs; sendResult() later clears the
        // player's listener and videoTest links.
        session?.player?.testCallback = this

        // A missing format becomes an empty string, so the isBlank() checks below rule out
        // platforms without one, and also YouTube when its configured format is blank.
        val format = urlFormat ?: ""

        // These platforms resolve the stream URL through the remote resolver
        val resolvedRemotely = (resolverMode == 6 && mediaPlatform == VideoPlatform.YOUTUBE) ||
            mediaPlatform == VideoPlatform.FACEBOOK || mediaPlatform == VideoPlatform.TWITCH

        // The adaptive resolver is used only for remotely resolved platforms. Otherwise the
        // platform resolver is used when there is a format, and otherwise the raw resource is
        // played as the URL.
        val resolvedUrl: ResolvedUrl = if (adaptiveResolver != null && !format.isBlank() && resolvedRemotely) {
            adaptiveResolver.resolve(adaptiveResolver.createRequest(videoResult.resource, format))
        } else if (resolver != null && !format.isBlank()) {
            // A null from the resolver becomes an UnresolvedUrl, so resolvedUrl is never null when
            // the checks below run.
            resolver.b(videoResult.resource, format) ?: UnresolvedUrl()
        } else {
            ResolvedUrl(videoResult.resource)
        }

        player.listener = listener
        player.videoTest = this
        // Clears the finished flag before any check, so each early-exit branch below and the
        // normal start both begin from an unfinished player.
        player.isFinished.set(false)

        // The checks run in a fixed order: missing player library, then invalid URL, then no
        // network. Each one reports a single error code and finishes the test without starting
        // playback.
        if (!player.isLibraryAvailable(resolvedUrl)) {
            player.reportError(player.requiredLibrary(resolvedUrl).name + "_LIBRARY_UNAVAILABLE")
            player.finishTest()
        } else if (!resolvedUrl.isValid()) {
            val platform = player.platform
            // Because && binds tighter than ||, this matches resolvedRemotely above exactly; the
            // error code tells remote resolution failures apart from plain empty URLs.
            if (player.parameters.resolverMode == 6 && platform == VideoPlatform.YOUTUBE ||
                platform == VideoPlatform.FACEBOOK || platform == VideoPlatform.TWITCH
            ) {
                player.reportError("EMPTY_URL_RESOLVED_REMOTELY")
                player.finishTest()
            } else {
                player.reportError("EMPTY_URL")
                player.finishTest()
            }
        } else if (!player.networkState.isNetworkConnected()) {
            player.reportError("NO_CONNECTION")
            player.finishTest()
        } else {
            val url = resolvedUrl.url
            player.videoUrl = url
            // uptimeMillis is monotonic, so later durations measured against it are not affected
            // by wall-clock changes.
            player.startTime = SystemClock.uptimeMillis()

            val threadFactory = player.threadFactory
            val progressThread = player.progressThread
            // A new progress thread is started only when none exists or the old one was
            // interrupted; priority 10 is the highest Java thread priority.
            if (progressThread == null || progressThread.isInterrupted) {
                val thread = threadFactory.newThread(player.progressRunnable)
                player.progressThread = thread
                thread.priority = 10
                thread.name = "PROGRESS-UPDATER-THREAD"
                thread.start()
            }

            UrlUtils.validate(url, PlayerUrlCallback(player, 1))
            player.onEvent("START_INITIALISATION", null)
            // The initialisation start time is taken right after the START_INITIALISATION event is
            // sent.
            player.initialisationStartTime = SystemClock.uptimeMillis()

            // The handler thread is created and started once per player, and it must be running
            // before the posts below use its looper.
            if (player.handlerThread == null) {
                val handlerThread = player.handlerThreadFactory.newHandlerThread("VideoTest-Handler")
                player.handlerThread = handlerThread
                handlerThread.start()
            }

            val globalTimeout = player.parameters.globalTimeoutMs
            // A global timeout is set up only when it is positive; the initialisation, buffering,
            // seeking and video-info timeouts below are registered whatever their values.
            if (globalTimeout > 0L) {
                player.globalTimeout = globalTimeout
                // Posting to the handler thread's looper runs the task on that thread rather than
                // on the thread running execute().
                Handler(player.handlerThread!!.looper).post(PlayerTask(player, 4))
                player.registerTimeout("GLOBAL_TIMEOUT", globalTimeout.toInt())
            }

            val initialisationTimeout = player.parameters.initialisationTimeoutMs
            player.initialisationTimeout = initialisationTimeout
            player.registerTimeout("INITIALISATION_TIMEOUT", initialisationTimeout.toInt())

            val bufferingTimeout = player.parameters.bufferingTimeoutMs
            player.bufferingTimeout = bufferingTimeout
            player.registerTimeout("BUFFERING_TIMEOUT", bufferingTimeout.toInt())

            player.registerTimeout("SEEKING_TIMEOUT", player.parameters.seekingTimeoutMs.toInt())

            val videoInfoRequestTimeout = player.parameters.videoInfoRequestTimeoutMs
            player.videoInfoRequestTimeout = videoInfoRequestTimeout
            player.registerTimeout("VIDEO_INFO_REQUEST_TIMEOUT", videoInfoRequestTimeout.toInt())

            Handler(player.handlerThread!!.looper).post(PlayerTask(player, 2))

            // The traffic monitor samples at the plan's traffic stats interval, and a dedicated
            // thread is started for it only when there is no live thread.
            val trafficMonitor = com.google.firebase.perf.network.g(
                androidx.compose.animation.core.g0(16),
                com.google.firebase.crashlytics.internal.analytics.c(player, 8),
                player.parameters.trafficStatsIntervalMs
            )
            player.trafficMonitor = trafficMonitor
            val trafficThread = trafficMonitor.c as Thread?
            if (trafficThread == null || trafficThread.isInterrupted) {
                val thread = threadFactory.newThread(com.google.firebase.perf.metrics.c(trafficMonitor, 7))
                trafficMonitor.c = thread
                thread.name = "TRAFFIC-STATS-THREAD"
                thread.start()
            }

            // Playback starts last, after the URL, threads and every timeout are in place.
            player.startPlayback(resolvedUrl)
        }

        // Blocks until finish() counts the latch down. If finish() has already sent the result,
        // the sendResult() call below returns at once because of resultSent.
        readyLatch.await()
        completeTask(taskId, taskName)
        sendResult()
    }

    /**
     * Cancels playback, then sends the result before the base class finishes and before execute()
     * is released. The report is therefore in place by the time the waiting thread continues.
     */
    override fun finish(taskId: Long, taskName: String) {
        session?.player?.cancel()
        sendResult()
        super.finish(taskId, taskName)
        readyLatch.countDown()
    }

    /**
     * Called from finish() and again after the latch in execute(); only the first call per test
     * reports anything.
     */
    fun sendResult() {
        // compareAndSet makes the check and the flag change one atomic step, so two threads
        // calling at once cannot both report.
        if (!resultSent.compareAndSet(false, true)) return
        val currentSession = session
        if (currentSession != null) {
            val player = currentSession.player
            // Detaching the player's listener and test links stops player callbacks from reaching
            // this test after the result is settled.
            player.listener = null
            player.videoTest = null
        }

        val currentMetrics = metrics
        val type = videoType
        // With no metrics, the test reports an error through the listener and a failure for the
        // task, and sends no result object.
        if (currentMetrics == null) {
            val id = taskId
            val name = taskName()
            resultListener?.onTestError(type)
            reportFailure(id, name)
            return
        }

        // Startup and buffering times are converted from seconds to milliseconds; a startup of
        // 1.25 s is stored as 1250.0.
        val result = VideoTestResult(
            resultId(),
            taskId,
            taskName(),
            videoType,
            dataEndpoint,
            System.currentTimeMillis(),
            currentMetrics.initialisationTime,
            currentMetrics.timeToFirstFrame,
            currentMetrics.bufferingTime,
            currentMetrics.bufferingCount,
            currentMetrics.seekingTime,
            currentMetrics.playingTime,
            networkInfo.connectionType(),
            currentMetrics.videoResolution,
            currentMetrics.videoUrl,
            currentMetrics.manifestUrl,
            currentMetrics.mimeType,
            currentMetrics.bytesTransferred,
            false,
            currentMetrics.resourceName,
            currentMetrics.isAdaptive,
            currentMetrics.videoHost,
            currentMetrics.videoIp,
            currentMetrics.testDuration,
            currentMetrics.videoLength,
            currentMetrics.codec,
            currentMetrics.width,
            currentMetrics.height,
            currentMetrics.platformName,
            currentMetrics.bitrate,
            currentMetrics.frameRate,
            currentMetrics.startupTimeSeconds * 1000.0,
            currentMetrics.droppedFrameRatio,
            currentMetrics.bufferingTimeSeconds * 1000.0,
            currentMetrics.qualityChanges,
            currentMetrics.stallCount,
            currentMetrics.droppedFrames,
            currentMetrics.events,
            currentMetrics.playbackState,
            currentMetrics.downloadedBytes,
            currentMetrics.playerName,
            com.google.firebase.crashlytics.internal.settings.a.o(),
            p0.K(ExoPlayerLibrary.EXOPLAYER_DASH.className()),
            deviceInfo.f(),
            p0.K(ExoPlayerLibrary.EXOPLAYER_HLS_MEDIA_SOURCE.className()),
            deviceInfo.l(),
            currentMetrics.isLive,
            com.google.android.exoplayer2.text.dvb.h.getMediaLibVersion(),
            p0.K(Media3Library.MEDIA3_DASH.className()),
            mediaInfo.getDashVersion(),
            p0.K(Media3Library.MEDIA3_HLS.className()),
            mediaInfo.getHlsVersion()
        )

        // The video host and IP are stored under the task id before the result listener is
        // notified.
        config.storeVideoHost(taskId, currentMetrics.videoHost)
        config.storeVideoIp(taskId, currentMetrics.videoIp)
        resultListener?.onTestResult(type, result)
    }
}
