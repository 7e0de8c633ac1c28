package com.garlano.mytunerlib.common.callbacks

/** Hears a station search: j when it ends, q whether it may resume after the given error. */
interface Callback {
    fun j()

    fun q(canResumeSearch: Throwable): Boolean
}
