// Stand-in for BidMachine SDK internals (not served): the controller of an ad's rendering view.
// Ads load nothing, so a view event is only logged.
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.model.ViewEvent;

public final class RenderingController {
    public void onViewEvent(ViewEvent event) {
        kotlin.jvm.a.log("RenderingController", "view event " + event, false);
    }
}
