// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.nativead.tasks

import android.net.Uri
import io.bidmachine.util.DispatchersProvider

/** Loads one native-ad image; nothing is fetched, so the load fails. */
class ImageLoadTask(val url: String, val listener: Listener) {
    val dispatchers = DispatchersProvider

    fun fetchImage(): Result<Uri?> = Result.failure(IllegalStateException("No image for $url: ads load nothing"))

    interface Listener {
        fun onImageLoaded(task: ImageLoadTask, uri: Uri)

        fun onImageLoadFailed(task: ImageLoadTask)
    }
}
