// Stand-in for ktor's HttpRequestBuilder under its short name (ktor is not served): a_4 = url,
// e = method; c = takeFrom.
package io.ktor.client.request

class c {
    @JvmField var a_4: Any? = null
    @JvmField var e: Any? = null

    /** takeFrom: copies the url of another builder. */
    fun c(other: c): c {
        a_4 = other.a_4
        return this
    }
}
