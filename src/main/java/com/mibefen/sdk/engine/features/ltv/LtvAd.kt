package com.mibefen.sdk.engine.features.ltv

/**
 * One ad shown in an LTV session. The report (LtvEndpoint) serializes it with Gson and drops its
 * "screenshot" before sending.
 */
class LtvAd(
    @JvmField val screenshot: String?,
)
