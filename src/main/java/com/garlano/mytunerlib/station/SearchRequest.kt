package com.garlano.mytunerlib.station

import com.garlano.mytunerlib.settings.ScanSource

/**
 * A station search around one measurement: the scan sources to search with, the search's end and
 * window (ms) from the settings, the measurement's end time and the settings' keys; favoritesOnly
 * when only the favourite source was kept.
 */
data class SearchRequest(
    val sources: List<ScanSource>,
    val endMs: Long,
    val windowMs: Long,
    val measuredAt: Long,
    val keys: List<String>,
    val favoritesOnly: Boolean,
)
