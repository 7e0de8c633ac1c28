/*
 * Reads the creative type of a Five ad for the extractor framework. The first argument is cast to
 * FiveAdInterface and handed to FiveAdFunctions.getCreativeType, and that CreativeType is returned
 * unchanged as an Object.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdCreativeTypeFunction implements ExtractorFunction {
    @Override
    public final Object invoke(ArrayList items, Extractor extractor) {
        FiveAdInterface ad = (FiveAdInterface) items.get(0);
        FiveAdFunctions.primaryCounter = (FiveAdFunctions.secondaryCounter + 47) % 128;
        CreativeType result = FiveAdFunctions.getCreativeType(ad);
        int i = FiveAdFunctions.primaryCounter + 117;
        FiveAdFunctions.secondaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }
}
