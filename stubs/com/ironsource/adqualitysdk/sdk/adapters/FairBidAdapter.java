// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import com.fyber.FairBid;

public final class FairBidAdapter {
    public static int flowPhase;
    public static int flowState;

    public static String configToString(FairBid.AdsConfig config) {
        return String.valueOf(config);
    }
}
