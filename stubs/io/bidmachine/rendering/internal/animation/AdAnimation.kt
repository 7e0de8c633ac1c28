// Stand-in for BidMachine SDK internals (not served): one element animation and whether it runs.
package io.bidmachine.rendering.internal.animation

import java.util.concurrent.atomic.AtomicBoolean

class AdAnimation {
    val isAnimating = AtomicBoolean(false)
}
