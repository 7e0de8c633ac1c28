package com.facebook.appevents

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * App helper the optimizer placed under this library name: k tells whether this is a debuggable
 * (test) build, in which the ad SDKs run with test devices, test mode and debug logs.
 */
object q {
    @JvmStatic
    fun k(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
