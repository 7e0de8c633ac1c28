/*
 * Extractor that turns its first argument, a FairBid.AdsConfig, into the string
 * FairBidAdapter.configToString builds for it.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class AdsConfigConverter implements ExtractorFunction {
    @Override
    public final Object convert(ArrayList arguments, ExtractorContext context) {
        // An empty argument list or a first argument of another type throws here instead of
        // returning a string.
        FairBid.AdsConfig adsConfig = (FairBid.AdsConfig) arguments.get(0);
        int i = FairBidAdapter.flowState + 7;
        FairBidAdapter.flowPhase = i % 128;
        if (i % 2 != 0) {
            FairBidAdapter.configToString(adsConfig);
            throw null;
        }
        String configString = FairBidAdapter.configToString(adsConfig);
        int i2 = FairBidAdapter.flowState + 17;
        FairBidAdapter.flowPhase = i2 % 128;
        return configString;
    }
}
