package com.pubmatic.sdk.common.utility;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.bidmachine.utils.lazy.b;

/**
 * One instance answers both interfaces; mode only changes the text returned by get, never the
 * result of onApplyWindowInsets.
 */
public final class ViewTrackingListener implements OnApplyWindowInsetsListener, b {

    public final int mode;
    public final View view;

    public ViewTrackingListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    /**
     * The message is formatted anew on each call and is never cached.
     */
    @Override
    public final Object get() {
        // mode 1 builds the start message, any other mode the stop message
        switch (mode) {
            case 1:
                return String.format("Start tracking - %s", new Object[]{this.view});
            default:
                return String.format("Stop tracking - %s", new Object[]{this.view});
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat value) {
        // The tracked view goes first and the view passed in second; POBUtils decides the result,
        // which is returned unchanged.
        View view2 = this.view;
        return POBUtils.handleViewCallback(view2, view, value);
    }
}
