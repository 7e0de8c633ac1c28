package com.garlano.mytunerlib.matching

import com.garlano.mytunerlib.cache.sync.options.network.scan.config.SyncConfig
import com.garlano.mytunerlib.matching.model.MatchCandidate

/** Matches stored tracks against the names of a track: source = the names, resolve = the candidate for an item. */
class TrackMatcher(@JvmField val config: SyncConfig, track: Any?) {
    @JvmField
    val source = Source(config, track?.toString())

    /** The candidate among values with this type and item at or before timestamp, or null. */
    fun resolve(type: Int, itemId: Int, values: List<*>, timestamp: Long, extra: Any?): Any? =
        values.firstOrNull { it is MatchCandidate && it.type == type && it.itemId == itemId && it.timestamp <= timestamp }

    /** The names a track is known by. */
    class Source(private val config: SyncConfig, name: String?) {
        private val names = listOfNotNull(name)

        /** The known name equal to name, or null. */
        fun find(name: String): String? = names.firstOrNull { it.equals(name, config.ignoreCase) }

        fun findAll(): List<String> = names
    }
}
