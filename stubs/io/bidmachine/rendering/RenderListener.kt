// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering

import android.graphics.Bitmap
import com.google.common.base.m

interface RenderListener {
    fun onRendered(bitmap: Bitmap)

    fun onRenderFailed(error: m)
}
