package com.garlano.ituner.media.service2.dependencies.timestatistics

/**
 * Counts listening time: [startedAtSeconds] is when the current playback started (epoch seconds,
 * 0 = not playing). [contextHolder] is the app's session-stats holder, [analyticsManager] gets the
 * listening milestones.
 */
class PlayTimeTracker {
    @JvmField var startedAtSeconds: Long = 0L
    @JvmField var contextHolder: Any? = null
    @JvmField var analyticsManager: Any? = null
}
