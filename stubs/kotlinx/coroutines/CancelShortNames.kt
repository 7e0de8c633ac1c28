// kotlinx.coroutines internals under their R8 short names, handing on to the served library.
package kotlinx.coroutines

/** A cancellable job: j(cause) cancels it with the cause. */
class n0(private val job: Job) {
    fun j(cause: Throwable) {
        job.cancel(CancellationException(cause.message, cause))
    }
}
