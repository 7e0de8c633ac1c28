package com.google.firebase.messaging;

import android.view.View;

import io.bidmachine.rendering.internal.view.CloseOverlayView;
import io.bidmachine.rendering.internal.view.CountdownListener;

/**
 * A class the optimizer merged from several roles; a_4 is the object it works on. As a countdown
 * listener of an ad's close overlay, it swaps the progress ring for the close icon when the
 * countdown ends. Other roles' owners add their members.
 */
public class f implements CountdownListener {
    public final Object a_4;

    public f(Object a_4) {
        this.a_4 = a_4;
    }

    @Override
    public void onCountdownFinished() {
        CloseOverlayView overlay = (CloseOverlayView) a_4;
        overlay.progressView.setVisibility(View.GONE);
        overlay.closeIcon.setVisibility(View.VISIBLE);
    }
}
