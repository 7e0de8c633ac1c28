// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.nativead.tasks

import android.net.Uri

/** A native ad media task. */
open class o

/** Listener of a native video load: j = loaded, o = not loaded. */
interface h {
    fun j(task: o, videoUri: Uri?, vastData: io.bidmachine.iab.vast.i?)
    fun o(task: o)
}
