// Stand-in for the MobileFuse SDK's privacy preferences (not served): called members only.
package com.mobilefuse.sdk.privacy;

/**
 * Builder's do-not-track flag, false unless set, is copied in by build().
 */
public final class MobileFusePrivacyPreferences {
    public final boolean doNotTrack;

    MobileFusePrivacyPreferences(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }

    public static final class Builder {
        private boolean doNotTrack;

        public Builder setDoNotTrack(boolean doNotTrack) {
            this.doNotTrack = doNotTrack;
            return this;
        }

        public MobileFusePrivacyPreferences build() {
            return new MobileFusePrivacyPreferences(doNotTrack);
        }
    }
}
