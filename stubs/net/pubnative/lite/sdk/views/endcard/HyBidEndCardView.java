// Stand-in for the HyBid (pubnative) SDK (not served): a video ad's end card; b sets its close
// listener. HyBid ads load nothing here, so no end card is shown.
package net.pubnative.lite.sdk.views.endcard;

import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class HyBidEndCardView {
    public CloseButtonListener closeListener;

    public static void b(HyBidEndCardView view, CloseButtonListener listener) {
        view.closeListener = listener;
    }
}
