package com.garlano.mytunerlib.data.api.tracks

import com.garlano.mytunerlib.matching.TrackMatcher
import com.garlano.mytunerlib.stationsearch.ScanScheduler
import com.garlano.mytunerlib.stationsearch.SearchSession
import kotlinx.coroutines.flow.MutableStateFlow

/** A track-matching run over a scheduler's store: settings = the track being matched, matcher = the matcher it used. */
class MatchingContext(@JvmField val scheduler: ScanScheduler, @JvmField val session: SearchSession) {
    @JvmField
    val settings = MutableStateFlow<Any?>(null)

    @JvmField
    var matcher: TrackMatcher? = null
}
