// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.internal

import android.content.Context

/** a(context) = the application context the SDK keeps. */
object c {
    @JvmStatic
    fun a(context: Context): Context = context.applicationContext ?: context
}
