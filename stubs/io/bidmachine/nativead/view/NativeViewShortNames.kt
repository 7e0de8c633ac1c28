// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.nativead.view

import android.content.Context
import android.widget.FrameLayout

/** A native ad view. */
open class d(context: Context) : FrameLayout(context)
