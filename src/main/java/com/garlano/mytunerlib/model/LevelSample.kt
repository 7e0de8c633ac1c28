package com.garlano.mytunerlib.model

/**
 * A radio's window of level samples: when it started, where it was taken, the sum of the needle
 * readings (needleMean) and the levels read; peak and arithmeticAvg come from the levels.
 */
class LevelSample(
    @JvmField val id: Long,
    val startTime: Long,
    val latitude: Double,
    val longitude: Double,
    val needleMean: Long,
    val levels: List<Float>,
) {
    val peak: Float get() = levels.maxOrNull() ?: 0f
    val arithmeticAvg: Double get() = if (levels.isEmpty()) 0.0 else levels.average()
}
