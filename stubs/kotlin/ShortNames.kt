// Kotlin stdlib API under the short names the tree uses (o = SynchronizedLazyImpl, z = Unit holder), handing on to the stdlib.
package kotlin

/** lazy(initializer): a synchronized Lazy. */
class o<T>(initializer: Function0<T>) : Lazy<T> by lazy(initializer)

/** Unit: z.a. */
class z private constructor() {
    companion object {
        @JvmField val a: Unit = Unit
    }
}
