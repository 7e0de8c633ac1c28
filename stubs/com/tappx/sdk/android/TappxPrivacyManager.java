// Stand-in for the Tappx SDK's privacy manager (SDK not served): consent calls are only logged.
package com.tappx.sdk.android;

public class TappxPrivacyManager {
    public void grantPersonalInfoConsent() {
        timber.log.Timber.d("Tappx not in this build: consent granted");
    }

    public void denyPersonalInfoConsent() {
        timber.log.Timber.d("Tappx not in this build: consent denied");
    }

    public void setGDPRConsent(String consent) {
        timber.log.Timber.d("Tappx not in this build: GDPR string not applied");
    }
}
