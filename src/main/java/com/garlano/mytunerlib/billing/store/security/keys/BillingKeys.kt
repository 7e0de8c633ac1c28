package com.garlano.mytunerlib.billing.store.security.keys

/**
 * Pieces from which the app joins a string it hides (SearchFilter.summary).
 * Hidden in this tree: the values are not given, so reading any piece throws
 * IllegalStateException("hidden in this tree"). No values, no decoder.
 */
object BillingKeys {
    val HEAD: String get() = hidden()
    val BODY: String get() = hidden()
    val FILLER: String get() = hidden()
    val MARK: String get() = hidden()

    private fun hidden(): String = throw IllegalStateException("hidden in this tree")
}
