package com.garlano.mytunerlib.util.thread.handler

/**
 * Uncaught-exception handler of a library thread (kind 2: the location thread): an error [shouldSuppress]
 * accepts is dropped; any other goes on to the default handler.
 */
class SuppressingExceptionHandler(
    private val shouldSuppress: (Throwable) -> Any?,
    private val kind: Int,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        if (shouldSuppress(error) == true) return
        Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(thread, error) ?: throw error
    }
}
