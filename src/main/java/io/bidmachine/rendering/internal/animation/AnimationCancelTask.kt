/*
 * Removes the entry in exoSource.c keyed by the resolved view's id and cancels it; a null view or
 * unmatched id does nothing.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.media3.exoplayer.source.b
import io.bidmachine.rendering.internal.adform.AdformBaseView

internal class AnimationCancelTask(
    private val exoSource: b,
    private val adformAd: AdformBaseView
) {

    suspend fun run() {
        b.d(exoSource, adformAd)?.let { isFullscreen: View ->
            exoSource.c.remove(isFullscreen.id)?.cancel()
        }
    }
}
