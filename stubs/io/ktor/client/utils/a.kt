// Stand-in for ktor's cancellation mapping under its short name (ktor is not served).
package io.ktor.client.utils

object a {
    @JvmStatic
    fun a(cause: Throwable): Throwable = cause
}
