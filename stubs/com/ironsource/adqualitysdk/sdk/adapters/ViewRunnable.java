// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.View;
import android.view.ViewGroup;

/** kind 21: adds the overlay view over the whole group and reports it installed. */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public ViewGroup parent;
    public View view;
    public ResultCallback callback;

    public ViewRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
