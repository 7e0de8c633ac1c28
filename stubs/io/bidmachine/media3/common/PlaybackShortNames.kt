// Stand-ins for BidMachine's bundled copy of media3 (not served), as PlaybackAdapter (BidMachine's
// BasePlayer merged in) names them: called members only.
package io.bidmachine.media3.common

import android.util.SparseBooleanArray

/** BidMachine's Player; PlaybackAdapter calls none of its members through it. */
interface F {
    /** Player.Commands: a_4 its flag set. */
    class Commands(@JvmField val a_4: FlagSet)

    /** FlagSet: a_4 the flags set. */
    class FlagSet(@JvmField val a_4: SparseBooleanArray)
}

/** Timeline.Window: m durationUs, h isSeekable, i isDynamic, a() isLive. */
class I {
    @JvmField
    var m: Long = -9223372036854775807L

    @JvmField
    var h: Boolean = false

    @JvmField
    var i: Boolean = false

    @JvmField
    var live: Boolean = false

    fun a(): Boolean = live
}

/** Timeline: p isEmpty, m getWindow, e/k next/previous window index. */
interface Timeline {
    fun p(): Boolean

    fun m(windowIndex: Int, window: I, defaultPositionProjectionUs: Long): I

    fun e(windowIndex: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int

    fun k(windowIndex: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int
}
