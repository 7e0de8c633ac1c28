// Stand-in for the Mintegral (mbridge) SDK (not served; R8 names): called members only.
package com.mbridge.msdk.video.bt.component;

import android.util.Log;

/** Reports a component error for a target. */
public class a {
    public void a(Object target, String message) {
        Log.w("MBridgeBT", target + ": " + message);
    }
}
