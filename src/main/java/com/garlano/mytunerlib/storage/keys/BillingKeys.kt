package com.garlano.mytunerlib.storage.keys

/**
 * Pieces from which the app joins the label it saves measurements under (MeasurementRecorder.key).
 * Hidden in this tree: the values are not given, so reading any piece throws
 * IllegalStateException("hidden in this tree"). No values, no decoder.
 */
object BillingKeys {
    val k: String get() = hidden()
    val A: String get() = hidden()
    val r: String get() = hidden()
    val h: String get() = hidden()
    val t: String get() = hidden()
    val n: String get() = hidden()
    val q: String get() = hidden()
    val f: String get() = hidden()
    val d: String get() = hidden()

    private fun hidden(): String = throw IllegalStateException("hidden in this tree")
}
