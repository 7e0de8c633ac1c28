/*
 * Holds twenty-four playback and cache settings with non-null types; the secondary constructor
 * takes each setting as nullable and fills every null with a fixed value, except priority and
 * lastUpdate, which stay nullable and pass through as given.
 */
package com.garlano.mytunerlib.model

/**
 * The two constructors order their parameters differently: enabled is first here but next to last
 * in the nullable one, so positional calls must follow the constructor they target. For example,
 * passing null for every nullable argument gives enabled and enabledFlag true, shuffle and repeat
 * false, volume, crossfadeRatio and speed 0.0f, and priority and lastUpdate null.
 */
data class PlayerConfig(
    val enabled: Boolean,
    val timeoutMs: Long,
    val shuffle: Boolean,
    val bufferStartMs: Long,
    val bufferEndMs: Long,
    val retryDelayMs: Long,
    val volume: Float,
    val maxRetries: Int,
    val cacheSizeBytes: Long,
    val cacheTtlMs: Long,
    val priority: Int?,
    val lastUpdate: Long?,
    val sampleRate: Long,
    val crossfadeRatio: Float,
    val pollIntervalMs: Long,
    val speed: Float,
    val seekStepMs: Long,
    val qualityLevel: Int,
    val repeat: Boolean,
    val startOffsetMs: Long,
    val endOffsetMs: Long,
    val bitrate: Int,
    val maxDurationMs: Long,
    val enabledFlag: Boolean
) {

    // Missing values fall back to their defaults.
    constructor(
        timeoutMs: Long?,
        shuffle: Boolean?,
        bufferStartMs: Long?,
        bufferEndMs: Long?,
        retryDelayMs: Long?,
        volume: Float?,
        maxRetries: Int?,
        cacheSizeBytes: Long?,
        cacheTtlMs: Long?,
        priority: Int?,
        lastUpdate: Long?,
        sampleRate: Long?,
        crossfadeRatio: Float?,
        pollIntervalMs: Long?,
        speed: Float?,
        seekStepMs: Long?,
        qualityLevel: Int?,
        repeat: Boolean?,
        startOffsetMs: Long?,
        endOffsetMs: Long?,
        bitrate: Int?,
        maxDurationMs: Long?,
        enabled: Boolean?,
        enabledFlag: Boolean?
    ) : this(
        enabled ?: true,
        timeoutMs ?: 5_671_249L,
        shuffle ?: false,
        bufferStartMs ?: 89_786_451L,
        bufferEndMs ?: 11_250L,
        retryDelayMs ?: 624_202L,
        volume ?: 0.0f,
        maxRetries ?: 102,
        cacheSizeBytes ?: 606_355L,
        cacheTtlMs ?: 3_644_801L,
        priority,
        lastUpdate,
        sampleRate ?: 624_202L,
        crossfadeRatio ?: 0.0f,
        pollIntervalMs ?: 624_202L,
        speed ?: 0.0f,
        seekStepMs ?: 606_355L,
        qualityLevel ?: 102,
        repeat ?: false,
        startOffsetMs ?: 624_202L,
        endOffsetMs ?: 606_355L,
        bitrate ?: 102,
        maxDurationMs ?: 21_696_244L,
        enabledFlag ?: true
    )
}
