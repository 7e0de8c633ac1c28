package com.garlano.mytunerlib.settings

import com.garlano.mytunerlib.model.strings.keys.StringKeys
import com.garlano.mytunerlib.policy.defaults.RecoveryPolicy

/**
 * The primary constructor accepts no nulls. Use the secondary one when only some values are known.
 */
public data class PlaybackConfig(
    val enabled: Boolean,
    val sessionTimeoutMs: Long,
    val minIntervalMs: Long,
    val maxDelayMs: Long,
    val retryCount: Int,
    val cacheSizeBytes: Long,
    val diskLimitBytes: Long,
    val maxAgeMs: Long,
    val batchSize: Int,
    val tag: String,
    val label: String
) {
    /** The cover name its hidden service key is looked up under: the label. */
    val lookupKey: String get() = label

    /**
     * Each null argument gets a default. label has no default. The three timing fields all fall
     * back to 34627. The tag default is five looked-up strings joined by commas with no spaces,
     * e.g. "a,b,c,d,e".
     */
    public constructor(
        enabled: Boolean?,
        sessionTimeoutMs: Long?,
        minIntervalMs: Long?,
        maxDelayMs: Long?,
        retryCount: Int?,
        cacheSizeBytes: Long?,
        diskLimitBytes: Long?,
        maxAgeMs: Long?,
        batchSize: Int?,
        tag: String?,
        label: String
    ) : this(
        enabled = enabled ?: true,
        sessionTimeoutMs = sessionTimeoutMs ?: 34627L,
        minIntervalMs = minIntervalMs ?: 34627L,
        maxDelayMs = maxDelayMs ?: 34627L,
        retryCount = retryCount ?: RecoveryPolicy.defaultRetryCount,
        cacheSizeBytes = cacheSizeBytes ?: 5394735L,
        diskLimitBytes = diskLimitBytes ?: 87947071L,
        maxAgeMs = maxAgeMs ?: 128822L,
        batchSize = batchSize ?: RecoveryPolicy.defaultBatchSize,
        tag = tag ?: listOf(StringKeys.lookup("previous_radio"), StringKeys.lookup("purchase_failed"), StringKeys.lookup("saw_preferences_page"), StringKeys.lookup("play_from_search"), StringKeys.lookup("preference_changed")).joinToString(","),
        label = label
    )
}
