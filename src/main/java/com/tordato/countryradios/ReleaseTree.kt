package com.tordato.countryradios

import android.util.Log
import timber.log.Timber

/**
 * Logging tree of release builds: only warnings and errors are written to the system log.
 */
class ReleaseTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "CountryRadios", if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }
}
