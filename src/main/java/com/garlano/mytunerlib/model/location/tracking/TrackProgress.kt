package com.garlano.mytunerlib.model.location.tracking

/**
 * Equality and hashCode cover all seven fields, including the nullable ones.
 */
data class TrackProgress(
    val positionMs: Long,
    val speed: Float,
    val retryCount: Int,
    val startedAtMs: Long,
    val expiresAtMs: Long,
    val errorCode: Int?,
    val sessionId: Long?
) {
    /**
     * The same seven slots under the playback names the station search builds it with: progress
     * and lastPlaybackPositionMs fill the position slots, pauseLatencyMs the third, audioRefreshCount
     * the expiry slot and timeShiftMs the sixth.
     */
    constructor(
        progress: Long,
        speed: Float,
        pauseLatencyMs: Long,
        lastPlaybackPositionMs: Long,
        audioRefreshCount: Long,
        timeShiftMs: Long,
        sessionId: Long?,
    ) : this(progress, speed, pauseLatencyMs.toInt(), lastPlaybackPositionMs, audioRefreshCount, timeShiftMs.toInt(), sessionId)
}
