// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import com.bytedance.sdk.openadsdk.TTAdConfig;

public final class TtAdapter {
    public static int flowPhase;
    public static int flowState;

    public static String configToString(TTAdConfig config) {
        return String.valueOf(config);
    }
}
