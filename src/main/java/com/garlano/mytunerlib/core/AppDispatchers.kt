package com.garlano.mytunerlib.core

/** Shared handlers of the bootstrap jobs. */
object AppDispatchers {
    /** A failing bootstrap flow is logged and ends without the failure. */
    @JvmField
    val errorHandler: (Throwable) -> Unit = { ErrorLogger.log(it) }

    /** The URLs an emission names (one URL or a collection of them), for prefetching. */
    @JvmField
    val defaultSelector: (Any?) -> List<Any?> = { urlsOf(it) }

    /** Only the http(s) stream URLs an emission names. */
    @JvmField
    val streamSelector: (Any?) -> List<Any?> = { urlsOf(it).filter { url -> url.startsWith("http") } }

    private fun urlsOf(item: Any?): List<String> = when (item) {
        is String -> listOf(item)
        is Collection<*> -> item.filterIsInstance<String>()
        else -> emptyList()
    }
}
