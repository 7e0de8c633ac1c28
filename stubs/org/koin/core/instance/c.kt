// Koin (not served) under an R8 short name: a single-instance holder, b = the value once made, a(params) makes it.
package org.koin.core.instance

abstract class c<T> {
    @JvmField
    var b: T? = null

    abstract fun a(params: Any?): T
}
