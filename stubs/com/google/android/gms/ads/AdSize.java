// Stand-in for Google Mobile Ads (play-services-ads is not served): a banner size; the adaptive anchored size follows the real SDK's height rule.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeightDp = (int) (context.getResources().getDisplayMetrics().heightPixels / context.getResources().getDisplayMetrics().density);
        int height = Math.max(Math.min(width > 655 ? Math.round(width / 728f * 90f) : width > 632 ? 81 : width > 526 ? Math.round(width / 468f * 60f) : width > 432 ? 68 : Math.round(width / 320f * 50f), Math.min(90, Math.round(screenHeightDp * 0.15f))), 50);
        return new AdSize(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getHeightInPixels(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());
    }

    public int getWidthInPixels(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics());
    }
}
