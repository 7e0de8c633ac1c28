// Stand-in for the Mintegral (mbridge) SDK (not served; R8 names): called members only.
package com.mbridge.msdk.foundation.same.image;

import android.content.Context;

/** Image loader of the SDK. */
public final class b {
    public final Context context;

    private b(Context context) {
        this.context = context;
    }

    public static b a(Context context) {
        return new b(context);
    }
}
