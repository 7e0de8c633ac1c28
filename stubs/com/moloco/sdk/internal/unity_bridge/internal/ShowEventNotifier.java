// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

/** Tells the Unity callback a show event: 1 click, 0 hidden, 2 show success. */
public final class ShowEventNotifier implements Runnable {
    public final MolocoUnityShowCallback callback;
    public final MolocoAd ad;
    public final int kind;

    public ShowEventNotifier(MolocoUnityShowCallback callback, MolocoAd ad, int kind) {
        this.callback = callback;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onEvent(kind == 1 ? "click" : kind == 0 ? "hidden" : "shown", null);
    }
}
