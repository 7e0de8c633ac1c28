package com.google.firebase.messaging;

import android.view.View;

import io.bidmachine.rendering.internal.view.CloseOverlayView;
import io.bidmachine.rendering.internal.view.CountdownListener;

/**
 * A class the optimizer merged from several roles; a_4 is the object it works on. As a countdown
 * listener of an ad's close overlay, it swaps the progress ring for the close icon when the
 * countdown ends. As the callback of a BidMachine ad's url opening, it logs whether the browser
 * opened for the ad controller. Other roles' owners add their members.
 */
public class f implements CountdownListener, io.bidmachine.util.b {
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

    /** Video test's ExoPlayer data source factory role: the default (HTTP and local) data sources. */
    public com.google.android.exoplayer2.upstream.DataSource.Factory createDataSourceFactory(android.content.Context context) {
        return new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(context);
    }

    @Override
    public void execute(Object opened) {
        io.bidmachine.core.a.d("url of " + a_4 + " opened: " + opened);
    }
}
