package com.garlano.mytunerlib.core.runtime.async.support

/**
 * Letter pieces from which the app assembles strings it hides (device-probe markers, upload keys).
 * Hidden in this tree: the values are not given, so reading any piece throws
 * IllegalStateException("hidden in this tree"). No values, no decoder.
 */
object BillingKeys {
    val alpha: String get() = hidden()
    val beta: String get() = hidden()
    val gamma: String get() = hidden()
    val delta: String get() = hidden()
    val epsilon: String get() = hidden()
    val zeta: String get() = hidden()
    val eta: String get() = hidden()
    val theta: String get() = hidden()
    val iota: String get() = hidden()
    val kappa: String get() = hidden()
    val lambda: String get() = hidden()
    val mu: String get() = hidden()
    val nu: String get() = hidden()
    val xi: String get() = hidden()
    val omicron: String get() = hidden()
    val pi: String get() = hidden()
    val rho: String get() = hidden()
    val sigma: String get() = hidden()
    val tau: String get() = hidden()
    val upsilon: String get() = hidden()
    val phi: String get() = hidden()
    val chi: String get() = hidden()
    val psi: String get() = hidden()

    private fun hidden(): String = throw IllegalStateException("hidden in this tree")
}
