// Stand-in for the Mintegral (mbridge) SDK (not served; R8 names): called members only.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class v0 {
    /** dp to px. */
    public static int a(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
