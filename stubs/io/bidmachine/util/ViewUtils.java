// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Detaches the view from its parent and drops its listeners. */
    public static void release(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(null);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
