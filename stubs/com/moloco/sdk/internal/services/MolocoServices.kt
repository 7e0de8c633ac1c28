// Stand-ins for the Moloco SDK's device/app/lifecycle services (not served): they hold what they are
// built from; only appInfo / deviceInfo are read (for the HTTP client's headers).
package com.moloco.sdk.internal.services

import android.content.Context
import android.os.Build
import com.moloco.sdk.internal.services.analytics.AnalyticsService

class AppInfo(val packageName: String)

class DeviceInfo(val manufacturer: String, val model: String, val osVersion: String)

class AppInfoService(val context: Context) {
    val appInfo: AppInfo
        get() = AppInfo(context.packageName)
}

class DeviceInfoService(val context: Context) {
    val deviceInfo: DeviceInfo
        get() = DeviceInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE)
}

class ApplicationService(val context: Context)

class AudioService(val context: Context)

class NetworkInfoService(val context: Context)

class PackageService(val context: Context)

class PowerService(val context: Context)

class ScreenInfoService(val context: Context)

class StorageService(val context: Context)

class ClientInfoService(val context: Context, val deviceInfoService: DeviceInfoService)

class TimeProvider

class AnalyticsLifecycleHandler(val analyticsService: AnalyticsService, val timeProvider: TimeProvider)

class LifecycleTracker(val lifecycle: androidx.lifecycle.D, val handler: AnalyticsLifecycleHandler)
