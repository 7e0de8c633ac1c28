// Stand-in for ktor's HttpClient (not served) under its short names: c = HttpClient, g.a(config) =
// HttpClient(block). No request is ever made through it.
package io.ktor.client

class c(val config: Any? = null) {
    /** execute(builder): no request is made here. */
    fun a(builder: io.ktor.client.request.c): Any = throw java.io.IOException("No ktor requests are made here: " + builder.a_4)
}

object g {
    @JvmStatic
    fun a(config: Any?) = c(config)
}
