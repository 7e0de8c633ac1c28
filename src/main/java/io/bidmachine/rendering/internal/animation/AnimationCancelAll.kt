/*
 * Cancels each value in exoSource.c, then clears it; clearing after the loop keeps entries from
 * being removed mid-iteration.
 */
package io.bidmachine.rendering.internal.animation

import io.bidmachine.media3.exoplayer.source.b

internal class AnimationCancelAll(private val exoSource: b) {

    fun run() {
        exoSource.c.apply {
            forEach { (_, animation) -> animation.cancel() }
            clear()
        }
    }
}
