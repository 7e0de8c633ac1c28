// Stand-in for BidMachine's MRAID web view under an R8 name (not served; it loads nothing).
package io.bidmachine.iab.mraid;

import android.content.Context;
import android.webkit.WebView;

public class y extends WebView {
    public y(Context context) {
        super(context);
    }
}
