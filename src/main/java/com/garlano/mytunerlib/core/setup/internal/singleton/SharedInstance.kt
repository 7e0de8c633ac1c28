package com.garlano.mytunerlib.core.setup.internal.singleton

import android.content.Context
import com.garlano.mytunerlib.core.setup.InstanceConfig
import kotlinx.coroutines.sync.Mutex

/** The one library instance of the process, made on the application context. */
class SharedInstance(val context: Context, val enableDebugMode: Boolean, val config: InstanceConfig) {
    val initializer = Initializer()

    /** Runs the set-up once. */
    class Initializer {
        @Volatile
        var initialized = false
            private set

        fun initialize() {
            initialized = true
        }
    }

    companion object {
        @Volatile
        @JvmStatic
        var instance: SharedInstance? = null

        @JvmStatic
        val mutex = Mutex()

        @JvmStatic
        val companion: Companion get() = this
    }
}
