// Stand-in for the Open Measurement SDK bundled with Tappx (not served): activate only records
// that it was asked; no measurement runs here.
package com.iab.omid.library.tappx;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        active = context != null;
    }

    public static boolean isActive() {
        return active;
    }
}
