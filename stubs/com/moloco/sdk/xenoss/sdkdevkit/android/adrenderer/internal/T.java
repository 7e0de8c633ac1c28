// Stand-in for an R8 switch map of the Moloco SDK (not served): creative type -> 1 VAST, 2 MRAID,
// 3 static (banner).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.n;

public final class T {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$n = new int[n.values().length];

    static {
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$n[n.VAST.ordinal()] = 1;
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$n[n.MRAID.ordinal()] = 2;
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$n[n.STATIC.ordinal()] = 3;
    }

    private T() {
    }
}
