// Stand-in for BidMachine view utilities under an R8 name (not served): h = remove a view from its parent.
package io.bidmachine.iab.utils;

import android.view.View;
import android.view.ViewGroup;

public final class s {
    private s() {
    }

    public static void h(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
