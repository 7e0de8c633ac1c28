// Stand-in for the Vungle SDK's privacy statics under its short name (not served): called members only.
package com.vungle.ads;

public final class L {
    private static volatile boolean gdprConsent;
    private static volatile String gdprConsentVersion;

    private L() {
    }

    public static void setGDPRStatus(boolean consent, String consentMessageVersion) {
        gdprConsent = consent;
        gdprConsentVersion = consentMessageVersion;
    }
}
