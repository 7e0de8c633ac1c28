package com.garlano.player.playlist.parser

object ExceptionUtils {
    /** True when one of [t]'s causes (not [t] itself) is a [type]. */
    @JvmStatic
    fun hasCause(t: Throwable, type: Class<out Throwable>): Boolean {
        var cause = t.cause
        while (cause != null && cause !== cause.cause) {
            if (type.isInstance(cause)) return true
            cause = cause.cause
        }
        return false
    }
}
