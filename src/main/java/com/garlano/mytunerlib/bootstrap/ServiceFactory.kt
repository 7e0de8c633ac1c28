/*
 * Builds one component on demand, chosen by the integer kind fixed at construction. Because a
 * ServiceFactory is itself a () -> Any, it can be passed around and invoked later, and kinds 8 and
 * 11 do this by passing other ServiceFactory instances in as dependencies. Most kinds read
 * interval settings from owner.dataStore, cast to ServiceConfig, and pair them with the owner's
 * metadataCache or playbackProvider. Kinds 5, 6, 7 and 10 instead return what a.d0 yields for a
 * permission name. Any kind outside 0 to 14 falls through to HistoryTracker.
 */
package com.garlano.mytunerlib.bootstrap

import android.content.Context
import android.os.HandlerThread
import android.os.Looper

import androidx.appcompat.widget.w

import com.garlano.mytunerlib.sync.SettingsSnapshot
import com.garlano.mytunerlib.config.remote.intervals.ServiceConfig
import com.garlano.mytunerlib.stationsearch.ServiceProvider
import com.garlano.mytunerlib.profile.ProfileStore
import com.garlano.mytunerlib.profile.remote.ApiClient
import com.garlano.mytunerlib.profile.remote.PlaylistLoader
import com.garlano.mytunerlib.network.connection.session.NetworkSession
import com.garlano.mytunerlib.sync.tasks.PlayerState
import com.garlano.mytunerlib.data.sources.QueueState
import com.garlano.mytunerlib.data.sources.trackers.AudioTracker
import com.garlano.mytunerlib.data.sources.trackers.ChannelTracker
import com.garlano.mytunerlib.data.sources.trackers.HistoryTracker
import com.garlano.mytunerlib.data.sources.trackers.PlaybackMonitor
import com.garlano.mytunerlib.cellinfo.StreamMonitor
import com.garlano.mytunerlib.sdk.network.info.StartupLambda
import com.garlano.ituner.ad.usecase.AdUseCase

/**
 * Creates the component selected by [kind] from the configuration and dependencies of [owner].
 */
internal class ServiceFactory(
    private val owner: Bootstrapper,
    private val kind: Int
) : () -> Any {

    /**
     * Each call re-reads the owner's properties and, for kinds other than 5, 6, 7 and 10,
     * constructs a new object, so two calls yield two distinct instances. A dataStore that is not
     * a ServiceConfig makes the cast throw ClassCastException.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val context: Context = owner.context
                ApiClient(context)
            }
            1 -> {
                val config = owner.dataStore as ServiceConfig
                val interval = config.playbackInterval
                val metadata = owner.metadataCache
                val maxInterval = config.playbackMaxInterval
                PlaybackMonitor(interval, maxInterval, metadata.remoteConfig)
            }
            2 -> {
                val interval = (owner.dataStore as ServiceConfig).settingsInterval
                val provider: ServiceProvider = owner.metadataCache.settingsProvider
                // The same settingsInterval is passed for both interval arguments, as kinds 12 and
                // 13 also do; the other tracker kinds pass a separate maximum instead.
                SettingsSnapshot(interval, interval, provider)
            }
            3 -> {
                val config = owner.dataStore as ServiceConfig
                val interval = config.audioInterval
                val maxInterval = config.audioMaxInterval
                val session = owner.playbackProvider
                AudioTracker(interval, maxInterval, session)
            }
            // Uses the same audioInterval and audioMaxInterval as kind 3, so changing those
            // settings affects both AudioTracker and PlayerState.
            4 -> {
                val config = owner.dataStore as ServiceConfig
                val interval = config.audioInterval
                val focus = owner.metadataCache.focusHandler
                val maxInterval = config.audioMaxInterval
                PlayerState(interval, maxInterval, focus)
            }
            // These four kinds return whatever a.d0 gives for the context and the named
            // permission. The result is typed Any, so callers must cast it.
            5 -> networkStatePermission()
            6 -> wifiStatePermission()
            7 -> fineLocationPermission()
            8 -> {
                // The permission factories are passed without being invoked. Their a.d0 calls run
                // only when the receiving objects call them, not while this kind is being built.
                val networkPermission = ServiceFactory(owner, 5)
                val dao = owner.preferences as androidx.webkit.internal.l
                val wifiPermission: ServiceFactory = ServiceFactory(owner, 6)
                val locationPermission: ServiceFactory = ServiceFactory(owner, 7)
                val eventBus = owner.telephony as org.greenrobot.eventbus.f
                val focus = androidx.compose.ui.focus.h(wifiPermission, locationPermission, dao, eventBus)
                NetworkSession(networkPermission, dao, focus)
            }
            9 -> {
                val config = owner.dataStore as ServiceConfig
                val interval = config.streamInterval
                val session = owner.playbackProvider
                val compatHelper = owner.connectivity as w
                val maxInterval = config.streamMaxInterval
                StreamMonitor(interval, maxInterval, session, compatHelper)
            }
            10 -> phoneStatePermission()
            11 -> {
                // Reuses the ApiClient held in stateLazy, creating it on first access, instead of
                // building a new one as kind 0 does.
                val client = com.smaato.sdk.core.remoteconfig.global.e((owner.stateLazy as Lazy<*>).value as ApiClient, 17)
                val context = owner.context
                val provider2 = ServiceProvider(context, 2)
                val session = owner.playbackProvider
                val provider1 = ServiceProvider(context, 1)
                val ad = owner.adBridge as AdUseCase
                val phonePermission = ServiceFactory(owner, 10)
                // Forcing defaultStateLazy yields a HandlerThread. Its looper is handed on
                // together with a deferred phone-state factory (kind 10).
                val looper: Looper = ((owner.defaultStateLazy as Lazy<*>).value as HandlerThread).looper
                val startup = owner.networkInfo as StartupLambda
                val focus = androidx.compose.ui.focus.h(ad, startup, phonePermission, looper)
                PlaylistLoader(client, provider2, session, provider1, focus)
            }
            12 -> {
                val interval = (owner.dataStore as ServiceConfig).channelInterval
                val focus = owner.metadataCache.focusHandler
                ChannelTracker(interval, interval, focus)
            }
            13 -> {
                val interval = (owner.dataStore as ServiceConfig).profileInterval
                val provider = owner.metadataCache.profileProvider
                ProfileStore(interval, interval, provider)
            }
            14 -> {
                val config = owner.dataStore as ServiceConfig
                val interval = config.queueInterval
                val maxInterval = config.queueMaxInterval
                val session = owner.playbackProvider
                QueueState(interval, maxInterval, session)
            }
            else -> {
                // Every kind not matched above, including negatives and values over 14, lands
                // here. An unexpected kind therefore still returns a HistoryTracker instead of
                // throwing.
                val config = owner.dataStore as ServiceConfig
                val interval = config.historyInterval
                val maxInterval = config.historyMaxInterval
                val session = owner.playbackProvider
                HistoryTracker(interval, maxInterval, session)
            }
        }
    }

    /**
     * Each helper passes the context and a fixed permission name to a.d0 and returns its result
     * unchanged.
     */
    private fun networkStatePermission(): Any = com.facebook.internal.security.a.d0(owner.context, "android.permission.ACCESS_NETWORK_STATE")
    private fun wifiStatePermission(): Any = com.facebook.internal.security.a.d0(owner.context, "android.permission.ACCESS_WIFI_STATE")
    private fun fineLocationPermission(): Any = com.facebook.internal.security.a.d0(owner.context, "android.permission.ACCESS_FINE_LOCATION")
    private fun phoneStatePermission(): Any = com.facebook.internal.security.a.d0(owner.context, "android.permission.READ_PHONE_STATE")
}
