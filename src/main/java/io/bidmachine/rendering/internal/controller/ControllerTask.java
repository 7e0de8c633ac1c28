/*
 * Wraps one controller-level step as an Action. The phase decides both what type target must be
 * and what is done to it: finishing an ad view, tearing down an AdController, finishing playback,
 * or dispatching.
 */
package io.bidmachine.rendering.internal.controller;

import com.tordato.countryradios.screens.home.nearme.PlaybackConnectionCallback;
import com.cyleren.r0;
import io.bidmachine.rendering.internal.Action;
import io.bidmachine.rendering.internal.AdPlaybackBase;
import io.bidmachine.rendering.internal.Dispatcher;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllerTask implements Action {

    public final int phase;
    public final Object target;

    public ControllerTask(Object target, int phase) {
        this.phase = phase;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (phase) {
            case 0:
                // target must be a PlaybackConnectionCallback; if its reference yields null, this
                // phase does nothing.
                io.bidmachine.rendering.ad.view.f adView = (io.bidmachine.rendering.ad.view.f) ((PlaybackConnectionCallback) target).reference
                        .get();
                if (adView != null) {
                    r0 state = adView.e_3;
                    // Only the first caller gets to mark the ad as finished
                    boolean isFinished = ((AtomicBoolean) state.j).compareAndSet(false, true);
                    if (isFinished) {
                        // state.d(10) and the notification below run only for the caller whose
                        // compareAndSet succeeded, so repeated tasks cannot notify twice.
                        state.d(10);
                    }

                    if(isFinished) {
                        kotlin.jvm.a.log(adView.a_4, "notifyAdFinished", false, new Object[0]);
                        io.bidmachine.util.i.a(new io.bidmachine.rendering.ad.view.a(adView, 3));
                    }
                }
                break;
            case 1:
                ((AdController) target).stop();
                ((AdController) target).release();
                break;
            case 2:
                ((AdPlaybackBase) target).finish();
                break;
            // Any phase other than 0 to 2 treats target as a Dispatcher, and a target of another
            // type throws ClassCastException.
            default:
                ((Dispatcher) target).dispatch();
                break;
        }
    }
}
