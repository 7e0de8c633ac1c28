package com.garlano.mytunerlib.settings.defaults

/**
 * Numbers from which ObjectCache builds some of its defaults. Hidden in this tree: the values are
 * not given (the optimizer left only their names), so reading any of them throws
 * IllegalStateException("hidden in this tree"). No values are made up here.
 */
object ConfigConstants {
    val LIMIT: Int get() = hidden()
    val RATIO_FRACTION: Int get() = hidden()
    val RETRY_FACTOR: Int get() = hidden()
    val THREAD_COUNT: Int get() = hidden()
    val WHOLE_PART: Int get() = hidden()
    val ALPHA_FRACTION: Int get() = hidden()
    val BETA_WHOLE_PART: Int get() = hidden()

    private fun hidden(): Int = throw IllegalStateException("hidden in this tree")
}
