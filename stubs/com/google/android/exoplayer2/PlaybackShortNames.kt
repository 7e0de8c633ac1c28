// exoplayer2 classes under their R8 short names, as PlaybackAdapter (exoplayer2's BasePlayer merged
// in) calls them: thin hand-ons to the served exoplayer2 Timeline and Timeline.Window.
package com.google.android.exoplayer2

/** Timeline.Window under its short name: h isSeekable, i isDynamic, a() isLive. */
class y0 {
    @JvmField
    val window = Timeline.Window()

    val h: Boolean get() = window.isSeekable
    val i: Boolean get() = window.isDynamic

    fun a(): Boolean = window.isLive
}

/** Timeline under its short name: p isEmpty, m getWindow, e/k next/previous window index. */
class z0(@JvmField val timeline: Timeline) {
    fun p(): Boolean = timeline.isEmpty

    fun m(windowIndex: Int, window: y0, defaultPositionProjectionUs: Long): y0 {
        timeline.getWindow(windowIndex, window.window, defaultPositionProjectionUs)
        return window
    }

    fun e(windowIndex: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int =
        timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled)

    fun k(windowIndex: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int =
        timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled)
}
