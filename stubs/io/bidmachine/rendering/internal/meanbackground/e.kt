// Stand-in for BidMachine SDK internals (not served; R8 name e): the block that gives the mean
// colour of a screenshot region (the region scaled down to one pixel).
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

fun e(store: Any?, bitmap: Bitmap, rect: Rect, continuation: Any?): suspend CoroutineScope.() -> Int = {
    val region = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
    Bitmap.createScaledBitmap(region, 1, 1, true).getPixel(0, 0)
}
