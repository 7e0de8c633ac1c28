package com.garlano.mytunerlib.api

import com.garlano.mytunerlib.common.FetchCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Runs [request] with [client] off the main thread and hands the answer's body (null when empty)
 * to [onResult], whose value is the fetch's result. [headers] are added to the request when given.
 */
class HttpFetcher(
    private val url: String,
    private val headers: Map<String, String>?,
    private val onResult: (Any?) -> Any?,
    private val callbacks: FetchCallbacks,
    private val client: OkHttpClient,
    private val request: Request,
) : suspend (kotlinx.coroutines.D) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.D): Any? = withContext(Dispatchers.IO) {
        val builder = request.newBuilder()
        headers?.forEach { (name, value) -> builder.header(name, value) }
        try {
            client.newCall(builder.build()).execute().use { response -> onResult(response.body?.string()) }
        } catch (e: java.io.IOException) {
            callbacks.onFailure(url, e)
            throw e
        }
    }
}
