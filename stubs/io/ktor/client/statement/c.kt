// Stand-in for ktor's HttpResponse under its short name (ktor is not served): its coroutine
// context and b() = its content.
package io.ktor.client.statement

import kotlin.coroutines.CoroutineContext

class c(val coroutineContext: CoroutineContext) {
    fun b(): Any? = null

    /** e() = its status, a() = its call. */
    @JvmField var status: io.ktor.http.u = io.ktor.http.u.c

    fun e(): io.ktor.http.u = status

    fun a(): io.ktor.client.call.b = io.ktor.client.call.b(this)
}
