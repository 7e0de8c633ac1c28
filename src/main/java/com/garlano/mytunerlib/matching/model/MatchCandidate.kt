package com.garlano.mytunerlib.matching.model

/** A possible match of a stored track: its listen type, item, first and last time, and what matched it. */
data class MatchCandidate(
    val type: Int,
    val itemId: Int,
    val timestamp: Long,
    val lastTimestamp: Long,
    val source: Any?,
    val match: Any?,
    val extra: Any?,
)
