// Stand-in for Google Mobile Ads (play-services-ads is not served): a banner size; the anchored adaptive size is the given width and a banner height from 50 to 90 dp.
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
        int height = Math.max(50, Math.min(Math.round(width / 320f * 50f), Math.min(90, Math.round(screenHeightDp * 0.15f))));
        return new AdSize(width, height);
    }

    public int getHeightInPixels(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());
    }
}
