// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

/** Tells the Unity callback a load result: kind 1 a new load, 0 a cached ready ad (both success). */
public final class LoadResultNotifier implements Runnable {
    public final MolocoUnityLoadCallback callback;
    public final String cacheKey;
    public final int kind;

    public LoadResultNotifier(MolocoUnityLoadCallback callback, String cacheKey, int kind) {
        this.callback = callback;
        this.cacheKey = cacheKey;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onLoaded(cacheKey, true, null);
    }
}
