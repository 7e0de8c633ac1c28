// Stand-in for Moloco SDK internals (ads SDK, not served): called members only. Ads load nothing.
package com.moloco.sdk.internal

import android.util.Log

/** Result.Success: a the value. */
class A(@JvmField val a: Any?)

/** Result.Failure: a the error. */
class z(@JvmField val a: Any?)

/** An SDK error: its description and code. */
class n(@JvmField val description: String, @JvmField val code: Int)

/** The SDK's log. */
object MolocoLogger {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
