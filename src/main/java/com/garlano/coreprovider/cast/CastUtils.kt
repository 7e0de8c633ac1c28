package com.garlano.coreprovider.cast

import android.os.Handler
import android.os.Looper

/** The Cast framework must be called on the main thread: work is posted there. */
object CastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(action: Runnable) {
        mainHandler.post(action)
    }
}
