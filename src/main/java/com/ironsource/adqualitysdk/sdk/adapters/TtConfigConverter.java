/*
 * Extractor that casts its first argument to a TTAdConfig and returns the string
 * TtAdapter.configToString builds, advancing TtAdapter's two counters modulo 128 around that call.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class TtConfigConverter implements ExtractorFunction {
    @Override
    public final Object convert(ArrayList arguments, ExtractorContext context) {
        // An empty argument list or a first argument of another type throws here, before either
        // counter changes.
        TTAdConfig tTAdConfig = (TTAdConfig) arguments.get(0);
        int i = TtAdapter.flowState + 3;
        TtAdapter.flowPhase = i % 128;
        if (i % 2 != 0) {
            TtAdapter.configToString(tTAdConfig);
            throw null;
        }
        String configString = TtAdapter.configToString(tTAdConfig);
        int i2 = TtAdapter.flowPhase + 61;
        TtAdapter.flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return configString;
    }
}
