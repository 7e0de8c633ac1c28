// Stand-in for ktor's HttpClient (not served) under its short names: c = HttpClient, g.a(config) =
// HttpClient(block). No request is ever made through it.
package io.ktor.client

class c(val config: Any? = null)

object g {
    @JvmStatic
    fun a(config: Any?) = c(config)
}
