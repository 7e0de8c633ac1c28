// Stand-in for ktor's HttpResponse under its short name (ktor is not served): its coroutine
// context and b() = its content.
package io.ktor.client.statement

import kotlin.coroutines.CoroutineContext

class c(val coroutineContext: CoroutineContext) {
    fun b(): Any? = null
}
