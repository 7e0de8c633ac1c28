// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.MotionEvent;

/** kind 17: a touch copy handed to the background; nothing verifies clicks here, so it is recycled. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public ViewTouchGuard guard;
    public MotionEvent event;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        event.recycle();
    }
}
