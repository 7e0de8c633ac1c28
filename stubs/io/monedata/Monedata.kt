// Stand-in for the Monedata SDK (not served): nothing is collected; calls are written to the app's log and start-up reports no success.
package io.monedata

import android.content.Context
import android.util.Log

object Monedata {
    private const val TAG = "Monedata"

    @JvmStatic
    fun initialize(context: Context, assetKey: String, consent: Boolean, listener: ((Boolean) -> Unit)?) {
        Log.i(TAG, "initialize: the Monedata SDK is not in this build")
        listener?.invoke(false)
    }

    @JvmStatic
    fun enableBackgroundLocation(context: Context, enabled: Boolean) {
        Log.i(TAG, "background location: $enabled")
    }

    @JvmStatic
    fun stop(context: Context) {
        Log.i(TAG, "stop")
    }
}
