// Stand-in for the InMobi SDK's entry class (SDK not served): consent updates are only logged.
package com.inmobi.sdk;

import org.json.JSONObject;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
    public static final String IM_GDPR_CONSENT_GDPR_APPLIES = "gdpr";
    public static final String IM_GDPR_CONSENT_IAB = "gdpr_consent";

    private InMobiSdk() {
    }

    public static void updateGDPRConsent(JSONObject consent) {
        timber.log.Timber.d("InMobi not in this build: GDPR consent %s not applied", consent);
    }
}
