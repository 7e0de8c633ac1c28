/*
 * Builds a new Handler on the main thread's looper on every invoke; i is one shared instance.
 */
package com.google.accompanist.drawablepainter

import android.os.Handler
import android.os.Looper

import kotlin.jvm.internal.Lambda

class c(i: Int) : Lambda<Handler>(i), () -> Handler {
    override operator fun invoke(): Handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmField
        val i = c(0)
    }
}
