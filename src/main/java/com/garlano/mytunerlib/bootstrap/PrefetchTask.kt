package com.garlano.mytunerlib.bootstrap

/**
 * Task that hands a list and a timeout to the [Bootstrapper]'s [Bootstrapper.clock] function.
 *
 * @property service The [Bootstrapper] instance whose function is called.
 * @property urls The list passed to the function.
 * @property timeoutMs The timeout in milliseconds passed to the function.
 */
internal class PrefetchTask(
    private val service: Bootstrapper,
    private val urls: List<String>,
    private val timeoutMs: Long
) {

    /**
     * Calls the function and returns its result.
     */
    suspend fun run() = service.clock(urls, timeoutMs)
}
