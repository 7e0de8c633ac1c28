/*
 * Bundles one service's settings: an enabled flag, a retry switch and delay, four timeouts,
 * backoff bounds, cache lifetime and refresh windows, page and batch sizes, entry and byte limits,
 * a polling interval and an address type.
 */
package com.garlano.mytunerlib.cache.load

/**
 * Every property here is non-null; the secondary constructor takes the same eighteen parameters as
 * nullable types and puts a fixed default in place of each null, so enabled defaults to true,
 * retryEnabled to false, and backoffMaxMs, staleWindowMs, retryDelayMs and batchSize to -1.
 */
public data class ServiceConfig(
    public val enabled: Boolean,
    public val timeoutMs: Long,
    public val retryEnabled: Boolean,
    public val connectTimeoutMs: Long,
    public val readTimeoutMs: Long,
    public val writeTimeoutMs: Long,
    public val backoffBaseMs: Long,
    public val backoffMaxMs: Long,
    public val ttlMs: Long,
    public val refreshIntervalMs: Long,
    public val staleWindowMs: Long,
    public val retryDelayMs: Long,
    public val pageSize: Long,
    public val batchSize: Long,
    public val maxEntries: Long,
    public val maxBytes: Long,
    public val pollIntervalMs: Long,
    public val addressType: String,
) {
    // Sustituye cada valor nulo por su valor por defecto.
    public constructor(
        enabled: Boolean?,
        timeoutMs: Long?,
        retryEnabled: Boolean?,
        connectTimeoutMs: Long?,
        readTimeoutMs: Long?,
        writeTimeoutMs: Long?,
        backoffBaseMs: Long?,
        backoffMaxMs: Long?,
        ttlMs: Long?,
        refreshIntervalMs: Long?,
        staleWindowMs: Long?,
        retryDelayMs: Long?,
        pageSize: Long?,
        batchSize: Long?,
        maxEntries: Long?,
        maxBytes: Long?,
        pollIntervalMs: Long?,
        addressType: String?,
    ) : this(
        enabled ?: true,
        timeoutMs ?: 2256304L,
        retryEnabled ?: false,
        connectTimeoutMs ?: 13082L,
        readTimeoutMs ?: 1831797L,
        writeTimeoutMs ?: 11384L,
        backoffBaseMs ?: 1836481L,
        backoffMaxMs ?: -1L,
        ttlMs ?: 14969L,
        refreshIntervalMs ?: 925979L,
        staleWindowMs ?: -1L,
        retryDelayMs ?: -1L,
        pageSize ?: 542769676L,
        batchSize ?: -1L,
        maxEntries ?: 681761L,
        maxBytes ?: 1825173L,
        pollIntervalMs ?: 43298880L,
        addressType ?: "",
    )
}
