// Stand-in for BidMachine SDK internals (not served): holds back ad events while an element
// animates (the animation store, the current view id).
package io.bidmachine.rendering.internal.animation

import io.bidmachine.rendering.model.AdEvent

class AdAnimationEventInterceptor(
    val animationStore: io.bidmachine.media3.exoplayer.source.b,
    val currentViewIdProvider: () -> Int?,
) {
    companion object {
        @JvmField
        val interceptedEvents: Set<AdEvent> = setOf(AdEvent.OnClick)
    }
}
