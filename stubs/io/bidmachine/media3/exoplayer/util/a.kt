// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.media3.exoplayer.util

/** The server time offset: c whether one is known, d its value (ms); read and written under lock b. */
object a {
    @JvmField val b = Any()
    @JvmField var c = false
    @JvmField var d = 0L
}
