// Stand-in for a Mintegral SDK runnable (not served; R8 name) that ad SDKs post: kind 2 tells a
// Moloco Unity show callback that showing failed.
package com.mbridge.msdk.config.dynamic.utils.image;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;

public final class e implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public e(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((MolocoUnityShowCallback) target).onEvent("show_failed", ((MolocoAdError) value).description);
        } else {
            throw new IllegalArgumentException("kind " + kind);
        }
    }
}
