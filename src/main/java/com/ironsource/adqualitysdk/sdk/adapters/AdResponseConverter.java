/*
 * Extractor that converts its first argument, a Smaato ApiAdResponse, into the string
 * SmaatoAdapter.responseToString returns for it.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class AdResponseConverter implements ExtractorFunction {
    @Override
    public final Object convert(ArrayList list, ExtractorContext context) {
        // An empty list or a first argument of another type throws here, before either
        // SmaatoAdapter counter is touched.
        ApiAdResponse apiAdResponse = (ApiAdResponse) list.get(0);
        int i = SmaatoAdapter.flowState + 45;
        SmaatoAdapter.flowPhase = i % 128;
        if (i % 2 == 0) {
            SmaatoAdapter.responseToString(apiAdResponse);
            throw null;
        }
        String responseString = SmaatoAdapter.responseToString(apiAdResponse);
        int i5 = SmaatoAdapter.flowPhase + 105;
        SmaatoAdapter.flowState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 86 / 0;
        }
        return responseString;
    }
}
