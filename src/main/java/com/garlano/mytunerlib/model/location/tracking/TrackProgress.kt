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
)
