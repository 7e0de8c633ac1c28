// Stand-in for the BidMachine IAB internals (not served): called members only.
package io.bidmachine.iab.utils;

import android.view.View;
import android.view.ViewGroup;

public final class IabUtils {
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
