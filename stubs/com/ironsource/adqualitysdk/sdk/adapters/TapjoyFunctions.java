// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import com.tapjoy.TJPlacement;

public final class TapjoyFunctions {
    public static int primaryCounter;
    public static int secondaryCounter;

    public static String getPlacementString(TJPlacement placement) {
        return placement.getName();
    }
}
