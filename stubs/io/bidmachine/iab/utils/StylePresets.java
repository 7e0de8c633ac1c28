// Stand-in for BidMachine IAB internals (not served): called members only.
package io.bidmachine.iab.utils;

import android.graphics.Color;

public final class StylePresets {
    /** Round translucent dark background of an ad's close button. */
    public static final ViewStyle closeBackground = new ViewStyle();

    static {
        closeBackground.fillColor = Color.argb(128, 0, 0, 0);
        closeBackground.cornerRadiusDp = 24f;
    }
}
