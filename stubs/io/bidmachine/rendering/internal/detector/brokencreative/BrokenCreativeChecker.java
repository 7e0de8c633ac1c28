// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.detector.brokencreative;

import android.os.Handler;
import android.view.View;

import java.util.List;

/** Checks an ad view every interval; no detection algorithm runs here, so nothing is found. */
public class BrokenCreativeChecker implements Runnable {
    public final View view;
    public final Handler handler;
    public final long interval;
    public final List algorithms;
    public final Object callback;
    public int checks;

    public BrokenCreativeChecker(View view, Handler handler, long interval, List algorithms, Object callback) {
        this.view = view;
        this.handler = handler;
        this.interval = interval;
        this.algorithms = algorithms;
        this.callback = callback;
    }

    @Override
    public void run() {
        checks++;
        handler.postDelayed(this, interval);
    }
}
