// Stand-in for the HyBid (pubnative) SDK's consent holder (not served): called members only; it keeps the answer.
package net.pubnative.lite.sdk;

public final class UserDataManager {
    private volatile Boolean consent;

    public void grantConsent() {
        consent = Boolean.TRUE;
    }

    public void denyConsent() {
        consent = Boolean.FALSE;
    }
}
