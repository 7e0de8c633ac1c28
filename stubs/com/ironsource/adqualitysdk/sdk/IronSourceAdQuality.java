// Stand-in for the ironSource Ad Quality SDK (not served): initialization and custom mediation
// revenue are logged only; nothing is sent anywhere.
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

public class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public static String getSDKVersion() {
        return "0";
    }

    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        timber.log.Timber.d("IronSourceAdQuality stand-in: initialize(testMode=%s)", config.testMode);
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        timber.log.Timber.d("IronSourceAdQuality stand-in: revenue %s %s %s", revenue.adType, revenue.placement, revenue.revenue);
    }
}
