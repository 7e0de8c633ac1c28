// Stand-in for BidMachine's bundled copy of media3's ExoPlayerImpl (not served), as PlaybackAdapter
// reads it: E0() the current timeline, Y0() the application-thread check, H the repeat mode, I_2
// shuffle mode, y the max seek-to-previous position, P the available commands.
package io.bidmachine.media3.exoplayer

import io.bidmachine.media3.common.F
import io.bidmachine.media3.common.Timeline

interface r {
    val H: Int
    val I_2: Boolean
    val y: Long
    val P: F.Commands

    fun E0(): Timeline

    fun Y0()

    fun getCurrentMediaItemIndex(): Int

    fun isPlayingAd(): Boolean

    fun getCurrentPosition(): Long

    fun getDuration(): Long
}
