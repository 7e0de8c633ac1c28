// Stand-in: ktor http types under their R8 names (ktor is not part of this build): called members only.
package io.ktor.http

/** HttpStatusCode: a its value; c = OK. */
class u(@JvmField val a: Int) {
    companion object {
        @JvmField val c = u(200)
    }
}

/** HttpMethod: a its name; c = POST. */
class r(@JvmField val a: String) {
    companion object {
        @JvmField val c = r("POST")
    }
}

/** ContentType: b = the protobuf type. */
class b(private val value: String) {
    override fun toString(): String = value

    companion object {
        @JvmField val b = b("application/x-protobuf")
    }
}
