package com.garlano.mytunerlib.helpers.network.http.keys

/**
 * Pieces of the tracker's request keys. Hidden in this tree: the values are not given, so reading
 * any piece throws IllegalStateException("hidden in this tree"). No values, no decoder.
 */
object BillingKeys {
    val alpha: String get() = hidden()
    val bravo: String get() = hidden()
    val charlie: String get() = hidden()
    val delta: String get() = hidden()
    val echo: String get() = hidden()
    val foxtrot: String get() = hidden()
    val golf: String get() = hidden()
    val hotel: String get() = hidden()
    val india: String get() = hidden()
    val juliet: String get() = hidden()
    val kilo: String get() = hidden()
    val lima: String get() = hidden()
    val mike: String get() = hidden()
    val november: String get() = hidden()
    val oscar: String get() = hidden()
    val papa: String get() = hidden()
    val quebec: String get() = hidden()

    private fun hidden(): String = throw IllegalStateException("hidden in this tree")
}
