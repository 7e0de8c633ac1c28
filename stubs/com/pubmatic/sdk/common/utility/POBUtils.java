// Stand-in for the PubMatic OpenWrap SDK (not served): called members only.
package com.pubmatic.sdk.common.utility;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class POBUtils {
    /** Insets pass through unchanged for the tracked view. */
    public static WindowInsetsCompat handleViewCallback(View tracked, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
