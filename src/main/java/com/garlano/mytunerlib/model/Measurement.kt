package com.garlano.mytunerlib.model

/**
 * One saved level measurement: when it ended and started, where it was taken, the label it was
 * saved under and its peak and average levels. networkType, operatorName and accuracy stay null
 * when the recorder does not know them; synced tells whether it has been sent.
 */
data class Measurement(
    val id: Long,
    val endTime: Long,
    val startTime: Long,
    val latitude: Double,
    val longitude: Double,
    val label: String,
    val networkType: String?,
    val operatorName: String?,
    val peak: Float?,
    val average: Float?,
    val accuracy: Float?,
    val synced: Boolean,
) {
    /** When it was saved (the recorder saves it as it ends). */
    val timestamp: Long get() = endTime
}
