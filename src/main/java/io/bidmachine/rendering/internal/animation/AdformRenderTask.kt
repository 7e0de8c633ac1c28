/*
 * Reads the Adform view's displayView afresh on every run call.
 */
package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.internal.adform.AdformBaseView

internal class AdformRenderTask(private val adform: AdformBaseView) {


    fun run() = adform.displayView
}
