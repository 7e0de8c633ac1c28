// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.view.ViewGroup;

/** kind 3: puts the touch forwarder on the group and reports it installed. */
public final class HandlerRunnable implements Runnable {
    public final int kind;
    public ViewTouchGuard guard;
    public ViewGroup parent;
    public TouchForwarder forwarder;
    public ResultCallback callback;

    public HandlerRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewTouchGuard.attachForwarder(parent, forwarder);
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
