// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.adform.html;

import android.util.Log;

/** An HTML ad form: B = it failed. */
public class b {
    public void B(com.google.common.base.m error) {
        Log.w("AdformHtml", "Ad form failed: " + error);
    }
}
