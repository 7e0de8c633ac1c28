package com.garlano.mytunerlib.core.http

import okhttp3.Interceptor
import okhttp3.Response

/** Hands each answer of the client's requests to [callback], then passes it on unchanged. */
class LoggingInterceptor(private val callback: (Response) -> Unit) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        callback(response)
        return response
    }
}
