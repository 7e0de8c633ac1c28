// Stand-in for BidMachine SDK internals (not served): a running ad animation; animating is cleared
// when it ends. Ads load nothing, so no animation runs.
package io.bidmachine.rendering.internal.animation;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnimationHandle {
    public final AtomicBoolean animating = new AtomicBoolean(false);
}
