// Stand-in for ktor's HttpRequestBuilder under its short name (ktor is not served): a_4 = url,
// e = method; c = takeFrom (and the headers).
package io.ktor.client.request

class c {
    @JvmField var a_4: Any? = null
    @JvmField var e: Any? = null

    /** The method (also named e). */
    var b_4: Any?
        get() = e
        set(value) {
            e = value
        }

    /** c = its headers, d = its body, timeoutMs = its timeout, bodyType = the body's type info (a). */
    @JvmField val c = Headers()
    @JvmField var d: Any? = null
    @JvmField var timeoutMs = 0L
    @JvmField var bodyType: Any? = null

    fun a(typeInfo: Any?) {
        bodyType = typeInfo
    }

    /** Request headers: Z(name) = the values of name (made on first use), y0(type) = accept type. */
    class Headers {
        @JvmField val values = LinkedHashMap<String, MutableList<String>>()

        fun Z(name: String): MutableList<String> = values.getOrPut(name) { ArrayList() }

        fun y0(contentType: String) {
            Z("Accept").apply {
                clear()
                add(contentType)
            }
        }
    }

    /** takeFrom: copies the url of another builder. */
    fun c(other: c): c {
        a_4 = other.a_4
        return this
    }
}
