// Stand-in for ktor's HttpClientCall under its short name (ktor is not served): c = its response.
package io.ktor.client.call

class b(@JvmField val c: io.ktor.client.statement.c) {
    /** body(typeInfo): the response content. */
    fun a(typeInfo: Any?): Any? = c.b()
}
