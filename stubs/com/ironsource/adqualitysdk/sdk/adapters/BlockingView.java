// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Invisible overlay that hands every touch to its guard and lets it pass. */
public final class BlockingView extends View {
    public final ViewTouchGuard guard;

    public BlockingView(ViewTouchGuard guard, Context context) {
        super(context);
        this.guard = guard;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewTouchGuard.handleTouch(guard, event);
        return false;
    }
}
