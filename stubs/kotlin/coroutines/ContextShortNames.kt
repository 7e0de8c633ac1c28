// Kotlin stdlib's CoroutineContext.plus under its R8 short name, handing on to the stdlib.
package kotlin.coroutines

object h {
    @JvmStatic
    fun a(left: CoroutineContext, right: CoroutineContext): CoroutineContext = left + right

    /** The same for the context shape JobDelegate uses (k under its R8 name). */
    @JvmStatic
    fun a(left: k, right: k): k = ContextElements.combine(left, right)
}
