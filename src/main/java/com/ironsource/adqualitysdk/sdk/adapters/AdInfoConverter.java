/*
 * Adapts the extractor interface to Yandex ad info by casting the first argument to AdInfo and
 * returning the string YandexAdapter.adInfoToString builds from it.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import com.yandex.mobile.ads.common.AdInfo;

import java.util.ArrayList;

public final class AdInfoConverter implements ExtractorFunction {
    @Override
    public final Object convert(ArrayList list, ExtractorContext context) {
        AdInfo adInfo = (AdInfo) list.get(0);
        YandexAdapter.flowPhase = (YandexAdapter.flowState + 57) % 128;
        String adInfoString = YandexAdapter.adInfoToString(adInfo);
        YandexAdapter.flowState = (YandexAdapter.flowPhase + 61) % 128;
        return adInfoString;
    }
}
