package com.garlano.mytunerlib.core.tasks

import com.google.firebase.crashlytics.internal.persistence.c
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * A task the SDK tracker runs (c.Q: invoked with the tracker's value and the caller's
 * continuation). The fetch, retry and service requests go to the tracker's server, which only
 * hidden strings name: running one throws (hidden in this tree).
 */
abstract class TrackerTask(@JvmField val tracker: c) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? =
        throw IllegalStateException("hidden in this tree")
}

class FetchActionTask(tracker: c, continuation: Any?) : TrackerTask(tracker)

class RetryTask(tracker: c, continuation: Any?) : TrackerTask(tracker)

class ServiceSyncTask(tracker: c, continuation: Any?) : TrackerTask(tracker)

class ServiceActionTask(tracker: c, @JvmField val action: Any?, continuation: Any?) : TrackerTask(tracker)

/** Builds the tracker's lazy parts; kind 0: its HTTP client, logging each answer under the tracker's event source. */
class TrackerInitializer(private val tracker: c, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> OkHttpClient.Builder()
            .addInterceptor(com.garlano.mytunerlib.repository.http.LoggingInterceptor(tracker.a_4.toString()))
            .build()
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** Kind 1: keeps the last answer of a plain fetch in [ref] (its element). */
class InterceptorCallback(private val ref: Ref.ObjectRef<Any?>, private val kind: Int) : (Response) -> Unit {
    override fun invoke(response: Response) {
        ref.element = response
    }
}

/** Kind 1: the fetch's result: the body when the answer kept in [ref] was successful, else null. */
class ResultCallback(private val ref: Ref.ObjectRef<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(body: Any?): Any? = if ((ref.element as? Response)?.isSuccessful == true) body else null
}
