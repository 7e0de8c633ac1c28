// media3 classes under their R8 short names, as PlaybackAdapter (media3's BasePlayer merged in)
// calls them: thin hand-ons to the served media3 MediaItem, Timeline and Timeline.Window.
package androidx.media3.common

/** MediaItem under its short name: a the served item. */
class A(@JvmField val a: MediaItem)

/**
 * Timeline.Window under its short name: m durationUs, f windowStartTimeMs, g
 * elapsedRealtimeEpochOffsetMs, d manifest, c_3 mediaItem, h isSeekable, i isDynamic, a() isLive.
 */
class P {
    @JvmField
    val window = Timeline.Window()

    val m: Long get() = window.durationUs
    val f: Long get() = window.windowStartTimeMs
    val g: Long get() = window.elapsedRealtimeEpochOffsetMs
    val d: Any? get() = window.manifest
    val c_3: A get() = A(window.mediaItem)
    val h: Boolean get() = window.isSeekable
    val i: Boolean get() = window.isDynamic

    fun a(): Boolean = window.isLive
}

/** Timeline under its short name: p isEmpty, o windowCount, m getWindow, e/k next/previous window index. */
class Q(@JvmField val timeline: Timeline) {
    fun p(): Boolean = timeline.isEmpty

    fun o(): Int = timeline.windowCount

    fun m(windowIndex: Int, window: P, defaultPositionProjectionUs: Long): P {
        timeline.getWindow(windowIndex, window.window, defaultPositionProjectionUs)
        return window
    }

    fun e(windowIndex: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int =
        timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled)

    fun k(windowIndex: Int, repeatMode: Int, shuffleModeEnabled: Boolean): Int =
        timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled)
}
