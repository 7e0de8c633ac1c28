// Stand-in for the BidMachine IAB/MRAID internals (not served): called members only.
package io.bidmachine.iab.mraid;

import java.util.concurrent.atomic.AtomicBoolean;

public class MraidController {
    public final AtomicBoolean pageFinished = new AtomicBoolean(false);
    public final AtomicBoolean attached = new AtomicBoolean(false);
    public final AtomicBoolean readyEventSent = new AtomicBoolean(false);
    public final MraidWebViewHolder webViewHolder;
    public MraidWebViewHolder secondaryWebViewHolder;
    public volatile boolean shown;

    public MraidController(MraidWebViewHolder webViewHolder) {
        this.webViewHolder = webViewHolder;
    }

    public void onShown() {
        shown = true;
        webViewHolder.evaluateJs("mraid.fireViewableChangeEvent(true);");
    }
}
