// Stand-in for BidMachine SDK internals (not served): value conversions.
package io.bidmachine.util

object ValueUtils {
    @JvmStatic
    fun toIntegerOrNull(value: Any?): Int? = when (value) {
        is Number -> value.toInt()
        else -> value?.toString()?.trim()?.toIntOrNull()
    }
}
