package com.garlano.mytunerlib.repository.http

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/** Logs each request of the SDK's HTTP client and its answer (code, time taken) under [tag]. */
class LoggingInterceptor(private val tag: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Timber.tag(tag).d("--> %s %s", request.method, request.url)
        val response = chain.proceed(request)
        Timber.tag(tag).d("<-- %d %s (%d ms)", response.code, request.url, (System.nanoTime() - start) / 1_000_000)
        return response
    }
}
