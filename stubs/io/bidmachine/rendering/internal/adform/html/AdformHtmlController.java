// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.adform.html;

/** Holds the renderer of an HTML or video ad form. */
public class AdformHtmlController {
    public Object renderer;
    public volatile boolean shown;

    public void show() {
        shown = true;
    }

    /** The form failed; ads load nothing here, so it is only logged. */
    public void handleError(com.google.common.base.m error) {
        kotlin.jvm.a.log("AdformHtmlController", "error " + error, true);
    }
}
