/*
 * Holds streaming settings in an immutable data class with two constructors. The primary
 * constructor takes non-null values for every field except bufferMs. The secondary accepts
 * nullable arguments and fills each null from a fixed default.
 */
package com.garlano.mytunerlib.storage.keys.config

/**
 * Kotlin picks the primary constructor when every argument is statically non-null and the
 * secondary once any other argument has a nullable type. For example, a null timeoutMs becomes
 * 21917020L, while a null bufferMs stays null.
 */
data class StreamingConfig(
    val enabled: Boolean,
    val timeoutMs: Long,
    val retryCount: Int,
    val threshold: Float,
    val intervalMs: Long,
    val windowMs: Long,
    val delayMs: Long,
    val holdMs: Long,
    val cacheMs: Long,
    val maxAgeMs: Long,
    val bufferMs: Long?,
    val minSizeBytes: Long,
    val maxSizeBytes: Long,
    val ratio: Float,
    val sampleMs: Long,
    val scale: Float
) {

    // Replaces every missing (null) setting with its default; bufferMs is passed on as is
    constructor(
        enabled: Boolean?,
        timeoutMs: Long?,
        retryCount: Int?,
        threshold: Float?,
        intervalMs: Long?,
        windowMs: Long?,
        delayMs: Long?,
        holdMs: Long?,
        cacheMs: Long?,
        maxAgeMs: Long?,
        bufferMs: Long?,
        minSizeBytes: Long?,
        maxSizeBytes: Long?,
        ratio: Float?,
        sampleMs: Long?,
        scale: Float?
    ) : this(
        enabled ?: false,
        timeoutMs ?: 21917020L,
        retryCount ?: 102,
        threshold ?: 2100.0F,
        intervalMs ?: 189060L,
        windowMs ?: 43293053L,
        delayMs ?: 21605266L,
        holdMs ?: 42849403L,
        cacheMs ?: 7352565L,
        maxAgeMs ?: 259261048L,
        bufferMs,
        minSizeBytes ?: 15552000656L,
        maxSizeBytes ?: 21600527L,
        ratio ?: 259.821F,
        sampleMs ?: 50589772L,
        scale ?: 1000.0F
    )
}
