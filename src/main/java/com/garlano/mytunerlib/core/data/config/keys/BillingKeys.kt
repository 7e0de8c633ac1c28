package com.garlano.mytunerlib.core.data.config.keys

/**
 * The pieces of the billing public key. Hidden in this tree: the values are not given, so reading
 * any piece (or the object) throws IllegalStateException("hidden in this tree").
 */
object BillingKeys {
    @JvmField val KEY_D: String = hidden()
    @JvmField val KEY_G: String = hidden()
    @JvmField val KEY_H: String = hidden()
    @JvmField val KEY_I: String = hidden()
    @JvmField val KEY_L: String = hidden()
    @JvmField val KEY_M: String = hidden()
    @JvmField val KEY_N3: String = hidden()
    @JvmField val KEY_O: String = hidden()
    @JvmField val KEY_P: String = hidden()
    @JvmField val KEY_Q: String = hidden()
    @JvmField val KEY_T: String = hidden()
    @JvmField val KEY_U: String = hidden()
    @JvmField val KEY_V: String = hidden()

    private fun hidden(): String = throw IllegalStateException("hidden in this tree")
}
