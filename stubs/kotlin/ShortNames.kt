// Kotlin stdlib API under the short names the tree uses (o = SynchronizedLazyImpl, z = Unit holder), handing on to the stdlib.
package kotlin

/** lazy(initializer): a synchronized Lazy. */
class o(initializer: Function0<Any?>) : Lazy<Any?> by lazy(initializer)

/** Unit: z.a. */
class z private constructor() {
    companion object {
        @JvmField val a: Unit = Unit
    }
}

/** Result.Failure under its R8 name: the failure a runCatching-style block records (a = the exception). */
class l(@JvmField val a: Throwable) : java.io.Serializable

/** Result statics: a(result) = exceptionOrNull (the exception of an l, else null). */
object m {
    @JvmStatic
    fun a(result: Any?): Throwable? = (result as? l)?.a
}
