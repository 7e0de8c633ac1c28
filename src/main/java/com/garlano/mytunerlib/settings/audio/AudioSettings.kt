package com.garlano.mytunerlib.settings.audio

/**
 * Every field is non-null here. Build from partial input through the nullable constructor.
 */
public data class AudioSettings(
    val enabled: Boolean,
    val active: Boolean,
    val durationMs: Long,
    val muted: Boolean,
    val positionMs: Long,
    val bufferMs: Long,
    val seekMs: Long,
    val volume: Int,
    val offsetMs: Long,
    val quality: Int,
    val ratio: Float,
    val lengthMs: Long,
    val title: String,
    val idMs: Long,
    /** Station search: how recent (ms) a cached measurement must be to be used. */
    val gain: Long = 120000L,
    /** Station search: how long (ms) the fallback measurement query may take. */
    val timeoutMs: Long = 10000L,
    /** Station search: the end and window (ms) sent with each search request. */
    val endMs: Long = 3600000L,
    val windowMs: Long = 600000L,
    /** The scan-source keys these settings enable. */
    val keys: List<String> = emptyList()
) {
    /**
     * Null Booleans become false, a null title becomes "", and a null ratio becomes 0.0f. Every
     * other null takes its own fixed default.
     */
    public constructor(
        enabled: Boolean?,
        active: Boolean?,
        durationMs: Long?,
        muted: Boolean?,
        positionMs: Long?,
        bufferMs: Long?,
        seekMs: Long?,
        volume: Int?,
        offsetMs: Long?,
        quality: Int?,
        ratio: Float?,
        lengthMs: Long?,
        title: String?,
        idMs: Long?
    ) : this(
        enabled = enabled ?: false,
        active = active ?: false,
        durationMs = durationMs ?: 5466393L,
        muted = muted ?: false,
        positionMs = positionMs ?: 12654L,
        bufferMs = bufferMs ?: 64864L,
        seekMs = seekMs ?: 12456L,
        volume = volume ?: 102,
        offsetMs = offsetMs ?: 981L,
        quality = quality ?: 1,
        ratio = ratio ?: 0.0f,
        lengthMs = lengthMs ?: 11250L,
        title = title ?: "",
        idMs = idMs ?: 43968438L
    )
}
