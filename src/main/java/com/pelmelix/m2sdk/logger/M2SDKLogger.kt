package com.pelmelix.m2sdk.logger

import timber.log.Timber

/**
 * The m2sdk's logger: one per area name ("WIFI", ...), each message under its own tag, written
 * through the app's logger (Timber).
 */
class M2SDKLogger private constructor(val name: String) {

    fun v(tag: String, message: String) = Timber.tag(tag).v("[%s] %s", name, message)

    fun d(tag: String, message: String) = Timber.tag(tag).d("[%s] %s", name, message)

    fun i(tag: String, message: String) = Timber.tag(tag).i("[%s] %s", name, message)

    fun e(tag: String, message: String) = Timber.tag(tag).e("[%s] %s", name, message)

    companion object {
        private val loggers = java.util.concurrent.ConcurrentHashMap<String, M2SDKLogger>()

        fun getLogger(name: String): M2SDKLogger = loggers.getOrPut(name) { M2SDKLogger(name) }

        /** Logs a failure with its exception; report marks failures the SDK counts as errors, not warnings. */
        fun logError(tag: String, message: String, throwable: Throwable?, report: Boolean) {
            if (report) Timber.tag(tag).e(throwable, message) else Timber.tag(tag).w(throwable, message)
        }
    }
}
