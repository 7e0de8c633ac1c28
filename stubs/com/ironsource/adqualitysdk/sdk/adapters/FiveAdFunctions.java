// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAdInterface;

public final class FiveAdFunctions {
    public static int primaryCounter;
    public static int secondaryCounter;

    public static CreativeType getCreativeType(FiveAdInterface ad) {
        return ad.getCreativeType();
    }
}
