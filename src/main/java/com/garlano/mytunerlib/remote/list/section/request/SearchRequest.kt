package com.garlano.mytunerlib.remote.list.section.request

/**
 * An upload request; [keyContext] selects the hidden names under which its fields are sent. The
 * search upload (SyncDispatcher) sends the rest: the query's [entries], [query], [category],
 * [origin], [page], [count], its [results] (ListUpdates, mapped by CallbackDispatcher kind 6) and [tag].
 */
class SearchRequest(
    @JvmField val keyContext: Any?,
    val entries: List<Map.Entry<String, String?>> = emptyList(),
    val query: String? = null,
    val category: String? = null,
    val origin: String? = null,
    val page: Int = 0,
    val count: Int = 0,
    val results: List<Any?> = emptyList(),
    val tag: String? = null,
) : com.garlano.mytunerlib.data.model.api.request.Request()
