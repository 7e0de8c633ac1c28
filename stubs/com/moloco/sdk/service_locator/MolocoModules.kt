// Stand-in for the Moloco SDK's service locator modules (not served): each hands out the plain
// stand-in services above, one per lazy value.
package com.moloco.sdk.service_locator

import com.moloco.sdk.internal.error.ErrorReportingService
import com.moloco.sdk.internal.services.AnalyticsLifecycleHandler
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.StorageService
import com.moloco.sdk.internal.services.TimeProvider
import com.moloco.sdk.internal.services.analytics.AnalyticsService
import com.moloco.sdk.internal.services.config.ConfigService
import com.moloco.sdk.internal.services.events.EventReporter
import com.moloco.sdk.internal.services.events.EventService
import com.moloco.sdk.internal.services.init.InitApi
import com.moloco.sdk.internal.services.usertracker.UserTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentRequestQueue
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportModule
import kotlin.text.p_2

object TimeModule {
    @JvmStatic
    fun timeProvider() = TimeProvider()
}

object ConfigModule {
    @JvmField
    val configService = kotlin.o { ConfigService() }
}

object DeviceModule {
    @JvmField
    val storageService = kotlin.o { StorageService(p_2.c(null)) }

    @JvmStatic
    fun deviceInfoService() = DeviceInfoService(p_2.c(null))

    @JvmStatic
    fun appInfoService() = AppInfoService(p_2.c(null))
}

object NetworkModule {
    @JvmStatic
    fun persistentTransport() = PersistentTransport(PersistentTransportModule.requestQueue.value as PersistentRequestQueue)

    @JvmStatic
    fun httpClient() = io.ktor.client.c()
}

object EventsModule {
    @JvmField
    val eventService = kotlin.o { EventService() }

    @JvmField
    val userTracker = kotlin.o { UserTracker() }

    @JvmStatic
    fun eventReporter() = EventReporter()
}

object AnalyticsModule {
    @JvmField
    val analyticsService = kotlin.o {
        AnalyticsService(NetworkModule.persistentTransport(), EventsModule.eventReporter(), EventsModule.eventService.value as EventService)
    }

    @JvmField
    val lifecycleHandler = kotlin.o { AnalyticsLifecycleHandler(analyticsService.value as AnalyticsService, TimeModule.timeProvider()) }

    @JvmStatic
    fun errorReportingService() = ErrorReportingService(
        ConfigModule.configService.value as ConfigService,
        com.cyleren.S8(7, TimeModule.timeProvider(), PersistentTransportModule.requestQueue.value)
    )
}

object InitModule {
    @JvmField
    val initApi = kotlin.o {
        InitApi(DeviceModule.deviceInfoService(), DeviceModule.appInfoService(), EventsModule.userTracker.value as UserTracker, NetworkModule.httpClient())
    }
}

object MediaModule {
    @JvmStatic
    fun mediaConfig() = (ConfigModule.configService.value as ConfigService)
        .getConfig(MediaConfig::class.java, MediaConfigDefaults.defaultConfig) as MediaConfig
}
