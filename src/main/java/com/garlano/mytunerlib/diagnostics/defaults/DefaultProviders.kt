package com.garlano.mytunerlib.diagnostics.defaults

import android.os.HandlerThread

/** Default providers of the bootstrapper. */
object DefaultProviders {
    /** The bootstrapper's background thread, started on first use (its looper runs the monitors' callbacks). */
    @JvmField
    val DEFAULT_STATE: () -> HandlerThread = { HandlerThread("bootstrap").apply { start() } }
}
