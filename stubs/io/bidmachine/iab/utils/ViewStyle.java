// Stand-in for BidMachine IAB internals (not served): called members only.
package io.bidmachine.iab.utils;

import android.graphics.Color;

/** Fill colour and corner radius (dp) of a styled view. */
public class ViewStyle {
    public int fillColor = Color.TRANSPARENT;
    public float cornerRadiusDp;

    public ViewStyle applyFrom(ViewStyle other) {
        if (other != null) {
            fillColor = other.fillColor;
            cornerRadiusDp = other.cornerRadiusDp;
        }
        return this;
    }
}
