// Stand-in for the Moloco SDK's privacy API (not served): called members only; it keeps the settings.
package com.moloco.sdk.publisher.privacy;

public final class MolocoPrivacy {
    private static volatile PrivacySettings privacy;

    private MolocoPrivacy() {
    }

    public static void setPrivacy(PrivacySettings settings) {
        privacy = settings;
    }

    /** userConsent, ageRestrictedUser, doNotSell; the (mask, marker) form is how Kotlin callers pass defaults. */
    public static final class PrivacySettings {
        public final Boolean isUserConsent;
        public final Boolean isAgeRestrictedUser;
        public final Boolean isDoNotSell;

        public PrivacySettings(Boolean isUserConsent, Boolean isAgeRestrictedUser, Boolean isDoNotSell, int mask, Object marker) {
            this.isUserConsent = isUserConsent;
            this.isAgeRestrictedUser = isAgeRestrictedUser;
            this.isDoNotSell = isDoNotSell;
        }
    }
}
