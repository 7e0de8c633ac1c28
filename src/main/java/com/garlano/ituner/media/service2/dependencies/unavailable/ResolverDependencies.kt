package com.garlano.ituner.media.service2.dependencies.unavailable

/** What the video test's URL resolvers are built with: network helper, HTTP client, quality monitor. */
class ResolverDependencies(
    @JvmField val networkHelper: Any?,
    @JvmField val httpClient: Any?,
    @JvmField val qualityMonitor: Any?,
)
