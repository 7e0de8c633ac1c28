// Stand-in for the Pangle mediation adapter (not served): keeps the consent values the app passes on.
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    private static int gdprConsent = -1;
    private static int paConsent = -1;

    private PangleMediationAdapter() {
    }

    public static void setGDPRConsent(int consent) {
        gdprConsent = consent;
    }

    public static void setPAConsent(int consent) {
        paConsent = consent;
    }
}
