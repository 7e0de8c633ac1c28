// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import com.smaato.sdk.core.api.ApiAdResponse;

public final class SmaatoAdapter {
    public static int flowPhase;
    public static int flowState;

    public static String responseToString(ApiAdResponse response) {
        return String.valueOf(response);
    }
}
