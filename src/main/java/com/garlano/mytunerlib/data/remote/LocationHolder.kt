package com.garlano.mytunerlib.data.remote

/** The location thread's owner: repository decides which errors on that thread are dropped. */
class LocationHolder(@JvmField val repository: Repository) {
    class Repository {
        /** Location permission taken away while the thread runs (SecurityException) is dropped. */
        fun shouldSuppressException(error: Throwable): Boolean = error is SecurityException
    }
}
