// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import com.yandex.mobile.ads.common.AdInfo;

public final class YandexAdapter {
    public static int flowPhase;
    public static int flowState;

    public static String adInfoToString(AdInfo adInfo) {
        return String.valueOf(adInfo);
    }
}
