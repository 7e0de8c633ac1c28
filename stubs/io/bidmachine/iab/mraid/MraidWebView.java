// Stand-in for the BidMachine IAB/MRAID internals (not served): called members only.
package io.bidmachine.iab.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MraidWebView extends WebView {
    public MraidWebView(Context context) {
        super(context);
    }
}
