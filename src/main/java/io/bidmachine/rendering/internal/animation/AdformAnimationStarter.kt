/*
 * Starts an animation on a view resolved from exoSource and the Adform ad, passing along the
 * adSize parameters, the ad's active flag and both callbacks.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.media3.exoplayer.source.b
import io.bidmachine.rendering.internal.adform.AdformBaseView
import io.bidmachine.rendering.model.AnimationParams

internal class AdformAnimationStarter(
    private val exoSource: b,
    private val adformAd: AdformBaseView,
    private val adSize: AnimationParams,
    private val startAction: Runnable,
    private val endAction: Runnable
) {

    suspend fun start() {
        // A null result skips the start, so neither callback is handed on.
        b.d(exoSource, adformAd)?.let { isFullscreen: View ->
            exoSource.g(isFullscreen, adSize, adformAd.active, startAction, endAction)
        }
    }
}
