package com.garlano.mytunerlib.stats

import com.garlano.mytunerlib.data.model.api.request.Request

/** The statistics export: its items go out as one JSON array, named in [keyContext]. */
class ExportRequest(
    @JvmField val keyContext: Any?,
    val items: List<ExportItem>,
) : Request()

/** One exported statistics item (one JSON object of the export). */
data class ExportItem(
    val name: String?,
    val category: String?,
    val detail: String?,
    val type: String?,
    val timestamp: Long,
    val status: String?,
    val duration: Long,
    val source: String?,
    val isPrimary: Boolean,
    val isSecondary: Boolean,
    val reference: String?,
    val note: String?,
    val origin: String?,
    val version: String?,
    val region: String?,
)
