/*
 * Runnable that performs one of five fixed operations on a single view, picked by an integer code
 * given at construction, so one class can be posted to run several different view actions.
 */
package com.garlano.android.view;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.tappx.a.J4;

public final class ViewTask implements Runnable {
    public final int actionType;
    public final View targetView;

    public ViewTask(View view, int actionType) {
        this.actionType = actionType;
        this.targetView = view;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 select fixed actions; any other value, negative ones included, falls to the
        // default branch that passes the view to J4.c.
        switch (actionType) {
            case 0:
                // 8 is View.GONE, so the view is hidden and takes no layout space.
                targetView.setVisibility(8);
                return;
            case 1:
                View view = targetView;
                // Looks up the InputMethodManager from the view's own context and asks for the
                // soft keyboard on this view with flag 1 (SHOW_IMPLICIT).
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 2:
                OMImageViewabilityTracker.a(targetView);
                return;
            case 3:
                OMVideoViewabilityTracker.a(targetView);
                return;
            default:
                J4.c(targetView);
                return;
        }
    }
}
