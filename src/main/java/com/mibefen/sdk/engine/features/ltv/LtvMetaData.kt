package com.mibefen.sdk.engine.features.ltv

/** One LTV session as the report sends it: start and end (epoch ms), duration and the threshold time it was measured against. */
class LtvMetaData(
    @JvmField val start_session: Long,
    @JvmField val end_session: Long,
    @JvmField val duration: Long,
    @JvmField val threshold_time: Long,
)
