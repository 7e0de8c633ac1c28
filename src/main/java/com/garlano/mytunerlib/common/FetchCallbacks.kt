package com.garlano.mytunerlib.common

import timber.log.Timber

/** What a plain HTTP fetch does on failure; [DEFAULT] logs it (the caller still gets the error). */
open class FetchCallbacks {
    open fun onFailure(url: String, error: Throwable) {
        Timber.w(error, "fetch of %s failed", url)
    }

    companion object {
        @JvmField
        val DEFAULT = FetchCallbacks()
    }
}
