// Stand-in for the MobileFuse SDK (not served): called members only; it keeps the privacy preferences.
package com.mobilefuse.sdk;

import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;

public final class MobileFuse {
    private static volatile MobileFusePrivacyPreferences privacyPreferences;

    private MobileFuse() {
    }

    public static void setPrivacyPreferences(MobileFusePrivacyPreferences preferences) {
        privacyPreferences = preferences;
    }
}
