// Stand-in for the Moloco SDK's HTTP client setup (not served): app and device info for its headers.
package com.moloco.sdk.internal.http

import com.moloco.sdk.internal.services.AppInfo
import com.moloco.sdk.internal.services.DeviceInfo

class HttpClientConfigurator(val appInfo: AppInfo, val deviceInfo: DeviceInfo, val kind: Int)
