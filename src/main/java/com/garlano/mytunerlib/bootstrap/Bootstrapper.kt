package com.garlano.mytunerlib.bootstrap

import android.content.Context
import android.telephony.TelephonyManager
import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.ituner.media.service2.dependencies.unavailable.ApiConfig
import com.garlano.mytunerlib.core.AppDispatchers
import com.garlano.mytunerlib.diagnostics.defaults.DefaultProviders
import com.garlano.mytunerlib.monitoring.MonitoredSource
import com.garlano.mytunerlib.profile.remote.PlaylistLoader
import com.garlano.mytunerlib.network.connection.session.NetworkSession
import com.garlano.mytunerlib.preferences.PreferencesStore
import com.garlano.mytunerlib.config.remote.intervals.ServiceConfig
import com.garlano.mytunerlib.sdk.network.info.StartupLambda
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.coroutineScope

/**
 * App bootstrapper that coordinates all monitors and state providers.
 */
class Bootstrapper {
    /**
     * Fields are typed Any because the two constructors store different types here. Readers cast
     * on use, as in (trackLazy as Lazy<*>).value, and a mismatch throws ClassCastException.
     */
    val context: Context
    val dataStore: Any
    val connectivity: Any
    val adBridge: Any
    val preferences: Any
    val telephony: Any
    val networkInfo: Any
    val clock: Any
    val isRunning: Any
    val defaultStateLazy: Any
    val stateLazy: Any
    val playbackLazy: Any
    val metadataCacheLazy: Any
    val libraryLazy: Any
    val trackLazy: Any
    val channelLazy: Any
    val searchLazy: Any
    val sessionLazy: Any
    val queueLazy: Any
    val historyLazy: Any
    val favoritesLazy: Any
    val alarmLazy: Any

    /**
     * Builds every dependency itself: isRunning starts false, and each lazy defers creation until
     * its first read.
     */
    constructor(
        context: Context,
        dataStore: ServiceConfig,
        connectivity: androidx.appcompat.widget.w,
        adBridge: AdUseCase,
        preferences: androidx.webkit.internal.l,
        telephony: org.greenrobot.eventbus.f,
        networkInfo: StartupLambda,
        clock: androidx.compose.foundation.w
    ) {
        this.context = context
        this.dataStore = dataStore
        this.connectivity = connectivity
        this.adBridge = adBridge
        this.preferences = preferences
        this.telephony = telephony
        this.networkInfo = networkInfo
        this.clock = clock
        isRunning = AtomicBoolean(false)
        defaultStateLazy = lazy(DefaultProviders.DEFAULT_STATE)
        // The provider receives this before construction ends; lazy delays its call until first
        // read, after every field is set. The default lazy mode is synchronized, so concurrent
        // jobs get a single instance.
        stateLazy = lazy(ServiceFactory(this, 0))
        playbackLazy = lazy(ServiceFactory(this, 8))
        metadataCacheLazy = lazy(ServiceFactory(this, 11))
        libraryLazy = lazy(ServiceFactory(this, 4))
        // Each index must yield the type its reader casts to: 12 here must give the ChannelTracker
        // that ObserveSettingsJob expects.
        trackLazy = lazy(ServiceFactory(this, 12))
        channelLazy = lazy(ServiceFactory(this, 14))
        searchLazy = lazy(ServiceFactory(this, 15))
        sessionLazy = lazy(ServiceFactory(this, 3))
        queueLazy = lazy(ServiceFactory(this, 9))
        historyLazy = lazy(ServiceFactory(this, 1))
        favoritesLazy = lazy(ServiceFactory(this, 2))
        alarmLazy = lazy(ServiceFactory(this, 13))
    }

    /**
     * Takes every field ready-made, so the caller must pass objects that match the casts readers
     * apply, such as an AtomicBoolean for isRunning and Lazy holders for each lazy field.
     */
    constructor(
        context: Context,
        dataStore: androidx.compose.animation.core.g0,
        connectivity: androidx.appcompat.widget.w,
        adBridge: ApiConfig,
        preferences: PreferencesStore,
        telephony: TelephonyManager,
        networkInfo: androidx.constraintlayout.core.parser.h,
        clock: com.explorestack.protobuf.adcom.d,
        isRunning: com.google.firebase.inappmessaging.display.internal.layout.util.a,
        defaultStateLazy: Lazy<*>,
        stateLazy: Lazy<*>,
        playbackLazy: Lazy<*>,
        metadataCacheLazy: com.google.firebase.inappmessaging.display.internal.layout.util.a,
        libraryLazy: com.google.android.exoplayer2.drm.c,
        trackLazy: com.google.common.collect.p0,
        channelLazy: Lazy<*>,
        searchLazy: com.explorestack.protobuf.adcom.d,
        sessionLazy: com.explorestack.protobuf.adcom.e,
        queueLazy: com.explorestack.protobuf.adcom.i,
        historyLazy: com.google.firebase.messaging.f,
        favoritesLazy: com.google.android.exoplayer2.audio.E,
        alarmLazy: com.google.android.exoplayer2.drm.c
    ) {
        this.context = context
        this.dataStore = dataStore
        this.connectivity = connectivity
        this.adBridge = adBridge
        this.preferences = preferences
        this.telephony = telephony
        this.networkInfo = networkInfo
        this.clock = clock
        this.isRunning = isRunning
        this.defaultStateLazy = defaultStateLazy
        this.stateLazy = stateLazy
        this.playbackLazy = playbackLazy
        this.metadataCacheLazy = metadataCacheLazy
        this.libraryLazy = libraryLazy
        this.trackLazy = trackLazy
        this.channelLazy = channelLazy
        this.searchLazy = searchLazy
        this.sessionLazy = sessionLazy
        this.queueLazy = queueLazy
        this.historyLazy = historyLazy
        this.favoritesLazy = favoritesLazy
        this.alarmLazy = alarmLazy
    }

    /**
     * The first read creates the NetworkSession, and later reads return that same instance.
     */
    val playbackProvider: NetworkSession
        get() = (playbackLazy as Lazy<*>).value as NetworkSession

    val metadataCache: PlaylistLoader
        get() = (metadataCacheLazy as Lazy<*>).value as PlaylistLoader

    /** Prefetches [urls] through the clock (the prefetcher), each read within [timeoutMs]. */
    suspend fun clock(urls: List<String>, timeoutMs: Long) = (clock as androidx.compose.foundation.w).prefetch(urls, timeoutMs)

    /**
     * Collects both flows of the given source, each in its own coroutine.
     */
    suspend fun syncWith(source: MonitoredSource) {
        // coroutineScope keeps syncWith suspended until both collectors end, and cancelling the
        // caller cancels them too.
        coroutineScope {
            CollectAllFlowsJob(source, this@Bootstrapper, AppDispatchers.defaultSelector).invoke(this)
        }
    }
}
