// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.MotionEvent;
import android.view.View;

/** Hands each touch of a view to its guard and lets it pass. */
public final class TouchForwarder implements View.OnTouchListener {
    public ViewTouchGuard guard;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewTouchGuard.handleTouch(guard, event);
        return false;
    }
}
