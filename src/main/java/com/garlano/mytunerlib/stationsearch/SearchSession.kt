package com.garlano.mytunerlib.stationsearch

/** One station-search session: the last time it recorded. */
class SearchSession {
    @Volatile
    var lastTime: Long = 0L
        private set

    fun recordTime(now: Long) {
        lastTime = now
    }
}
