// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.model;

import android.graphics.Typeface;

public enum FontStyle {
    Normal(Typeface.NORMAL), Bold(Typeface.BOLD), Italic(Typeface.ITALIC), BoldItalic(Typeface.BOLD_ITALIC);

    public final int style;

    FontStyle(int style) {
        this.style = style;
    }
}
