// Stand-in for BidMachine SDK internals (not served): text alignment and its horizontal gravity.
package io.bidmachine.rendering.model;

import android.view.Gravity;

public enum TextAlignment {
    Left(Gravity.START), Center(Gravity.CENTER_HORIZONTAL), Right(Gravity.END);

    public final int gravity;

    TextAlignment(int gravity) {
        this.gravity = gravity;
    }
}
