// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.internal.controller;

import android.os.SystemClock;

import io.bidmachine.rendering.internal.view.CircularProgressView;
import io.bidmachine.rendering.internal.view.CountdownState;
import io.bidmachine.rendering.utils.UiThreadUtils;

/** kind 3: one frame of a countdown ring; it reposts itself every 16 ms until the time is up. */
public final class ControllerRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ControllerRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        CircularProgressView view = (CircularProgressView) target;
        CountdownState timing = view.timing;
        if (!timing.active) {
            return;
        }
        timing.elapsed = SystemClock.elapsedRealtime() - timing.startTime;
        long remaining = Math.max(0, timing.duration - timing.elapsed);
        view.percent = timing.duration > 0 ? remaining * 100f / timing.duration : 0;
        view.count = (int) Math.ceil(remaining / 1000.0);
        view.invalidate();
        if (remaining > 0) {
            UiThreadUtils.postDelayed(this, 16);
        } else {
            timing.active = false;
            if (view.listener != null) {
                view.listener.onCountdownFinished();
            }
        }
    }
}
