package com.garlano.ituner.ad.stats

/**
 * Process-wide ad-ratio counters. BaseApplication restores them from preferences at start, the
 * savers write them back under the same keys.
 */
object AdsRatioStats {
    // Interstitial counts of the last five sessions, all zero until some are recorded.
    @JvmField
    val defaultLastFiveSessions = IntArray(5)

    @JvmField
    var totalSuccessfulPlays = 0L

    @JvmField
    var totalInterstitials = 0L

    @JvmField
    var totalSessions = 0L

    @JvmField
    var currentSessionInterstitials = 0

    @JvmField
    var lastFiveSessions: IntArray = defaultLastFiveSessions

    // -1 until the first session is written into lastFiveSessions.
    @JvmField
    var nextWriteIndex = -1
}
