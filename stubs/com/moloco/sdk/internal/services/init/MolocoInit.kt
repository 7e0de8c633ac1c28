// Stand-ins for the Moloco SDK's init request, its cache and tracking (not served): no request is made.
package com.moloco.sdk.internal.services.init

import android.content.SharedPreferences
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.usertracker.UserTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentRequestQueue

class InitApi(val deviceInfoService: DeviceInfoService, val appInfoService: AppInfoService, val userTracker: UserTracker, val httpClient: io.ktor.client.c)

class InitCache(val preferences: SharedPreferences)

class InitService(val initApi: InitApi, val initCache: InitCache, val scope: kotlinx.coroutines.D)

class InitTrackingService(val requestQueue: PersistentRequestQueue)
