package com.garlano.mytunerlib.policy.defaults

/**
 * Default retry count and batch size of the SDK's HTTP settings (PlaybackConfig). Their values are
 * not in this tree, so reading them throws.
 */
object RecoveryPolicy {
    val defaultRetryCount: Int
        get() = throw IllegalStateException("hidden in this tree")
    val defaultBatchSize: Int
        get() = throw IllegalStateException("hidden in this tree")
}
