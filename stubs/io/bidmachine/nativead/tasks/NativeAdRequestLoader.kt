// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.nativead.tasks

import android.content.Context
import io.bidmachine.rendering.RenderingContext
import java.lang.ref.WeakReference

/** Native-ad request; it reports no fill. */
class NativeAdRequestLoader(
    val context: WeakReference<Context>,
    val renderer: RenderingContext,
    val placement: String?,
    val callback: LoadCallback,
) {
    var ad: Any? = null

    fun setAdObject(value: Any) {
        ad = value
    }

    fun load(): Any? {
        callback.onLoadFailed(IllegalStateException("No fill"))
        return null
    }
}
