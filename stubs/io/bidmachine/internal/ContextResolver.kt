// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.internal

import android.content.Context

object ContextResolver {
    fun resolve(context: Context?): Context? = context?.applicationContext ?: context
}
