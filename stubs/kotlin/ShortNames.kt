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
