// Stand-in for BidMachine's animation target state (ads SDK, not served): alpha and translation.
package io.bidmachine.rendering.internal.animation;

import android.view.View;

public class c {
    public final float alpha;
    public final float translationX;
    public final float translationY;

    public c(float alpha, float translationX, float translationY) {
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
    }

    public c(View view) {
        this(view.getAlpha(), view.getTranslationX(), view.getTranslationY());
    }
}
