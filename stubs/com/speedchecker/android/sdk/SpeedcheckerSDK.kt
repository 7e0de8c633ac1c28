// Stand-in for the Speedchecker SDK (not served): no measurement runs; init is written to the app's log.
package com.speedchecker.android.sdk

import android.content.Context
import android.util.Log

object SpeedcheckerSDK {
    @JvmStatic
    fun init(context: Context) {
        Log.i("SpeedcheckerSDK", "init: the Speedchecker SDK is not in this build")
    }
}
