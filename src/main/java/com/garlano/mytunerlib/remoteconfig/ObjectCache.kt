/*
 * Carries fourteen tuning values as one immutable object with value-based equality. The primary
 * constructor takes every value as given. The nullable secondary constructor replaces each null
 * with a default, some of them literals and some derived from ConfigConstants. Defaults for
 * bufferSize and retryCount are arithmetic on those constants. Defaults for ratio, alpha and beta
 * are built as text, a whole part, a dot and a fraction part, and then parsed as a Double.
 */
package com.garlano.mytunerlib.remoteconfig

import com.garlano.mytunerlib.settings.defaults.ConfigConstants

/**
 * As an example of the text-built defaults: if WHOLE_PART were 1 and RATIO_FRACTION were 5, ratio
 * would default to "1.5", which parses to 1.5. Alpha takes its fraction from ALPHA_FRACTION. Beta
 * joins BETA_WHOLE_PART with THREAD_COUNT as its fraction digits. Once built, the object is the
 * same whether a value was passed in or defaulted.
 */
class ObjectCache(
        val enabled: Boolean,
        val bufferSize: Int,
        val maxConnections: Int,
        val retryCount: Int,
        val pageSize: Int,
        val scale: Double,
        val cacheTtl: Long,
        val threadCount: Int,
        val ratio: Double,
        val verbose: Boolean,
        val limit: Int,
        val alpha: Double,
        val beta: Double,
        val seed: Long
) {

    // Each missing value falls back to its default.
    constructor(
            enabled: Boolean?,
            bufferSize: Int?,
            maxConnections: Int?,
            retryCount: Int?,
            pageSize: Int?,
            scale: Double?,
            cacheTtl: Long?,
            threadCount: Int?,
            ratio: Double?,
            verbose: Boolean?,
            limit: Int?,
            alpha: Double?,
            beta: Double?,
            seed: Long?
    ) : this(
            enabled ?: true,
            bufferSize ?: (ConfigConstants.LIMIT + ConfigConstants.LIMIT + ConfigConstants.RATIO_FRACTION),
            maxConnections ?: 367,
            retryCount ?: (ConfigConstants.LIMIT * ConfigConstants.RETRY_FACTOR),
            pageSize ?: 1977,
            scale ?: 998.436,
            cacheTtl ?: 300381L,
            threadCount ?: ConfigConstants.THREAD_COUNT,
            ratio ?: (ConfigConstants.WHOLE_PART.toString() + "." + ConfigConstants.RATIO_FRACTION).toDouble(),
            verbose ?: true,
            limit ?: ConfigConstants.LIMIT,
            alpha ?: (ConfigConstants.WHOLE_PART.toString() + "." + ConfigConstants.ALPHA_FRACTION).toDouble(),
            beta ?: (ConfigConstants.BETA_WHOLE_PART.toString() + "." + ConfigConstants.THREAD_COUNT).toDouble(),
            seed ?: 1200930L
    )

    /**
     * Equality requires another ObjectCache, then compares all fourteen fields one by one and
     * stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectCache) return false

        if (enabled != other.enabled) return false
        if (bufferSize != other.bufferSize) return false
        if (maxConnections != other.maxConnections) return false
        if (retryCount != other.retryCount) return false
        if (pageSize != other.pageSize) return false
        if (scale != other.scale) return false
        if (cacheTtl != other.cacheTtl) return false
        if (threadCount != other.threadCount) return false
        if (ratio != other.ratio) return false
        if (verbose != other.verbose) return false
        if (limit != other.limit) return false
        if (alpha != other.alpha) return false
        if (beta != other.beta) return false
        if (seed != other.seed) return false

        return true
    }

    /**
     * Combines all fourteen fields in declaration order with multiplier 31, keeping hashes equal
     * for objects that equals accepts. Booleans add 1 or 0.
     */
    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + bufferSize.hashCode()
        result = 31 * result + maxConnections.hashCode()
        result = 31 * result + retryCount.hashCode()
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + cacheTtl.hashCode()
        result = 31 * result + threadCount.hashCode()
        result = 31 * result + ratio.hashCode()
        result = 31 * result + (if (verbose) 1 else 0)
        result = 31 * result + limit.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + beta.hashCode()
        result = 31 * result + seed.hashCode()
        return result
    }
}
