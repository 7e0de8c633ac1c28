// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.util;

import android.view.View;

/** kind 1 shows the view, any other kind hides it. */
public final class ViewVisibilityTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewVisibilityTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(kind == 1 ? View.VISIBLE : View.GONE);
    }
}
