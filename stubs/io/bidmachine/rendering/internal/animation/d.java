// Stand-in for BidMachine's animation state provider (ads SDK, not served): a = start state,
// c = end state of a view for an event type.
package io.bidmachine.rendering.internal.animation;

import android.view.View;

public interface d {
    c a(View view, io.bidmachine.rendering.model.f type);

    c c(View view, io.bidmachine.rendering.model.f type);
}
