package com.garlano.mytunerlib.api.service

/** Holds how the station search service is made; fetch() makes it (first use of a lazy). */
class ApiHolder(private val create: () -> Any?) {
    fun fetch(): Any? = create()
}
